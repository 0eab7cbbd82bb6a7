/*
 * Holds typed references to the views of the fragment_lesson_topic_detail layout and to a bindable
 * TopicDetailViewModel, through the Android data binding library. Callers get an instance either
 * by inflating that layout with one of the inflate overloads or by attaching to an existing root
 * view with bind. The shorter overloads pass DataBindingUtil's default component on to the longer
 * ones. The view fields are final and fixed at construction, while the view model is assigned
 * later through the abstract setViewModel that a concrete subclass implements.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.topic.detail.TopicDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LessonTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel only reads this field.
   */
  @Bindable
  public TopicDetailViewModel viewModel;

  public LessonTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout headerLayout, ImageView ivToolbarIcon, ImageView ivCollect,
      TextView tvIntro, RecyclerView rvLessons, ConstraintLayout bottomLayout,
      LinearLayout listLayout, MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
    // The superclass keeps the binding component, the root view and the number of observable local
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivCollect = ivCollect;
    this.tvIntro = tvIntro;
    this.rvLessons = rvLessons;
    this.bottomLayout = bottomLayout;
    this.listLayout = listLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  /**
   * A concrete subclass implements this; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);

  @Nullable
  public TopicDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LessonTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The layout is added to parent only when attachToParent is true, and the cast throws
    // ClassCastException if the layout yields a binding of another type.
    return (LessonTopicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_topic_detail, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LessonTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the root is never attached and its layout params are not taken from a
    // container.
    return (LessonTopicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson_topic_detail, null, false, _bindingComponent);
  }

  public static LessonTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonTopicDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view is expected to be the root inflated from fragment_lesson_topic_detail, and the cast
    // fails if the resulting binding has another type.
    return (LessonTopicDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_lesson_topic_detail);
  }
}
