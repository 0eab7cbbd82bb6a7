/*
 * Declares the data-binding type for the fragment_my_plane layout. It holds the included toolbar
 * binding, the tab strip and the pager, plus the toolbar view model that a subclass stores through
 * setViewModel. Each static factory falls back to the default binding component when none is
 * given. It then either inflates the layout through ViewDataBinding.inflateInternal or binds an
 * existing view through ViewDataBinding.bind, so callers receive a concrete subclass instance
 * typed as this class.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyPlaneBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @androidx.databinding.Bindable
  public ToolbarViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size the slots for
   * observed fields.
   */
  public FragmentMyPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlaneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_plane, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_plane, null, false, component);
  }

  @NonNull
  public static FragmentMyPlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPlaneBinding bind(@NonNull View view,
                                            @Nullable Object component) {
    return (FragmentMyPlaneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_plane);
  }
}
