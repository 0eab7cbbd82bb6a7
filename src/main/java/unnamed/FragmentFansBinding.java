package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.homePage.fans.FansViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding class for fragment_fans. The final fields are that layout's views and are fixed at
 * construction.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
  @gu2
  public final AppCompatImageView imageView;

  /**
   * This is the binding of an included toolbar layout, not a single view.
   */
  @gu2
  public final ToolbarBinding includedBinding;

  @gu2
  public final RecyclerView recyclerView;

  @gu2
  public final SmartRefreshLayout refreshLayout;

  @gu2
  public final TextView countText;

  /**
   * Writing this field directly triggers nothing here; go through setViewModel.
   */
  @Bindable
  public FansViewModel viewModel;

  public FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ToolbarBinding includedBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
  }

  public abstract void setViewModel(@mw2 FansViewModel viewModel);

  @mw2
  public FansViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentFansBinding bind(@gu2 View view) {
    return bind(view, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansBinding bind(@gu2 View view, @mw2 Object component) {
    // The view must be inflated from fragment_fans, because the result is cast to this type.
    return (FragmentFansBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fans);
  }

  @gu2
  public static FragmentFansBinding inflate(@gu2 LayoutInflater inflater,
      @mw2 ViewGroup root, boolean attachToRoot) {
    // root may be null, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @gu2
  public static FragmentFansBinding inflate(@gu2 LayoutInflater inflater,
      @mw2 ViewGroup root, boolean attachToRoot, @mw2 Object component) {
    return (FragmentFansBinding)inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @gu2
  public static FragmentFansBinding inflate(@gu2 LayoutInflater inflater) {
    return inflate(inflater, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  @gu2
  public static FragmentFansBinding inflate(@gu2 LayoutInflater inflater,
      @mw2 Object component) {
    // No parent is given, so the XML root's layout params have nothing to resolve against.
    return (FragmentFansBinding)inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }
}
