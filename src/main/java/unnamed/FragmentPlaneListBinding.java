/*
 * Abstract binding for the fragment_plane_list layout. It holds typed references to the layout's
 * image view, RecyclerView, refresh layout and empty-text view, plus the bound PlaneViewModel. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_plane_list. The concrete binding returned from those calls implements
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.addPlane.list.PlaneViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPlaneListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Written by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  public PlaneViewModel mViewModel;

  /**
   * The subclass passes in the views it has already resolved. _localFieldCount is the number of
   * observable fields it tracks.
   */
  public FragmentPlaneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * The implementation is expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PlaneViewModel viewModel);

  @Nullable
  public PlaneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and creates a detached view, because the overload it
   * calls passes a null root and false.
   */
  @NonNull
  public static FragmentPlaneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent's layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentPlaneListBinding>inflateInternal(inflater, R.layout.fragment_plane_list, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentPlaneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaneListBinding>inflateInternal(inflater, R.layout.fragment_plane_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_plane_list instead of inflating a new one.
   */
  public static FragmentPlaneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaneListBinding)bind(component, view, R.layout.fragment_plane_list);
  }
}
