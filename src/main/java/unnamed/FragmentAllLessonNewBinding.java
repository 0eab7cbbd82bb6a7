/*
 * Abstract data-binding class for the fragment_all_lesson_new layout, exposing its root constraint
 * layout, included toolbar binding and view pager. Each inflate and bind overload ends in
 * ViewDataBinding with that one layout id, substituting the default binding component when none is
 * passed. setViewModel is left to the implementing subclass, while getViewModel simply returns the
 * bindable mViewModel field, which stays null until something assigns it.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;

public abstract class FragmentAllLessonNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public AllLessonNewViewModel mViewModel;

  /**
   * Receives views already resolved from the layout; the local field count tells ViewDataBinding
   * how many observables it tracks.
   */
  public FragmentAllLessonNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ToolbarBinding toolbarBinding,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AllLessonNewViewModel viewModel);

  @Nullable
  public AllLessonNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent is given, so the returned root view is detached.
   */
  @NonNull
  public static FragmentAllLessonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * added to it.
   */
  @NonNull
  public static FragmentAllLessonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllLessonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_lesson_new, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAllLessonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_lesson_new, null, false, component);
  }

  public static FragmentAllLessonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_all_lesson_new.
   */
  @Deprecated
  public static FragmentAllLessonNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllLessonNewBinding)bind(component, view, R.layout.fragment_all_lesson_new);
  }
}
