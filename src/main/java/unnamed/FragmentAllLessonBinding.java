/*
 * Data-binding base for the fragment_all_lesson layout. It holds non-null references to the
 * layout's views, including a nested ToolbarBinding, plus an AllLessonViewModel variable. The
 * static inflate methods build an instance from the layout resource, and the bind methods attach
 * one to an existing view. Overloads without a component pass the default binding component. The
 * concrete subclass supplies setViewModel, while getViewModel only reads the stored field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAllLessonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Returned by getViewModel; null until a value is stored.
   */
  @Bindable
  public AllLessonViewModel mViewModel;

  /**
   * Stores the views handed in by the caller; the component, root view and local field count go to
   * ViewDataBinding unchanged.
   */
  public FragmentAllLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleText,
      ConstraintLayout headerLayout, ImageView coverImage, ConstraintLayout filterLayout,
      ConstraintLayout searchLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      ToolbarBinding titleBar, ConstraintLayout contentLayout, LinearLayout emptyLayout,
      TabLayout tabLayout, ConstraintLayout tabContainer, TextView leftLabel, TextView rightLabel,
      View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.filterLayout = filterLayout;
    this.searchLayout = searchLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.divider = divider;
    this.pager = pager;
  }

  /**
   * Implemented by the concrete binding; null is accepted to clear the variable.
   */
  public abstract void setViewModel(@Nullable AllLessonViewModel viewModel);

  @Nullable
  public AllLessonViewModel getViewModel() {
    // Returns the field as it stands, which is null before any view model is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentAllLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_all_lesson into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAllLessonBinding>inflateInternal(inflater, R.layout.fragment_all_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the created view is left detached.
    return ViewDataBinding.<FragmentAllLessonBinding>inflateInternal(inflater, R.layout.fragment_all_lesson, null, false, component);
  }

  public static FragmentAllLessonBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view built from fragment_all_lesson.
    return (FragmentAllLessonBinding)bind(component, view, R.layout.fragment_all_lesson);
  }
}
