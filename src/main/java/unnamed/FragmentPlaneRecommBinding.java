/*
 * Declares the typed binding for the fragment_plane_recomm layout. It holds the toolbar include,
 * the list and the refresh container, plus the bindable view model. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to the variant that
 * takes one, which casts the library's generic result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.plane.PlaneViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPlaneRecommBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public PlaneViewModel mViewModel;

  /**
   * Only stores the views handed in, and finding them in the layout is left to the caller.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  public FragmentPlaneRecommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete binding. getViewModel below just returns mViewModel, so it sees a
   * value only if that implementation stores it there.
   */
  public abstract void setViewModel(@Nullable PlaneViewModel viewModel);

  @Nullable
  public PlaneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaneRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaneRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching. The cast holds only if the layout maps to
    // this binding type.
    return (FragmentPlaneRecommBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_recomm, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPlaneRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaneRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params, and the
    // caller must add the view itself.
    return (FragmentPlaneRecommBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_recomm, root, attachToRoot, _bindingComponent);
  }

  public static FragmentPlaneRecommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaneRecommBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from this layout instead of creating one, so the view must
    // come from fragment_plane_recomm for the cast to succeed.
    return (FragmentPlaneRecommBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_plane_recomm);
  }
}
