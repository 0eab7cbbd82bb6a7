/*
 * Declares the binding for the fragment_home_lesson_commed_list layout. It holds a refresh layout,
 * a recycler view, an included ToolbarBinding, and the bindable view model that concrete
 * subclasses store through setViewModel. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default binding component
 * when none is given.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.commed.ListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeLessonCommedListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the model given to setViewModel; getViewModel returns it, null until one is set.
   */
  @androidx.databinding.Bindable
  public ListViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable tracking from it.
   */
  public HomeLessonCommedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLessonCommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLessonCommedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLessonCommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout inflates to a binding of another type.
    return (HomeLessonCommedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_lesson_commed_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeLessonCommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (HomeLessonCommedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_lesson_commed_list, null, false, component);
  }

  public static HomeLessonCommedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLessonCommedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id.
    return (HomeLessonCommedListBinding)bind(component, view, R.layout.fragment_home_lesson_commed_list);
  }
}
