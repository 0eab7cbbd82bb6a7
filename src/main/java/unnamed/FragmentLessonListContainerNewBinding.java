/*
 * Holds the view references for a lesson list screen, including a SmartRefreshLayout around a
 * RecyclerView, together with a LessonListViewModel. Each inflate and bind overload funnels into
 * ViewDataBinding with the fragment_lesson_list_container_new layout id. Overloads without a
 * component fetch DataBindingUtil's default. The view model reaches the views only through
 * setViewModel, which a subclass implements.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.LessonListViewModel;
import com.welvilin.fitness.ui.view.fab.FloatingActionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLessonListContainerNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionLayout fabLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public LessonListViewModel viewModel;

  /**
   * The super call records the root view and the number of locally observed fields. The views are
   * stored in final fields, so these references stay fixed for the binding's lifetime.
   */
  public FragmentLessonListContainerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FloatingActionLayout fabLayout,
      AppCompatImageView backImage, AppCompatImageView moreImage, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fabLayout = fabLayout;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public LessonListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable LessonListViewModel viewModel);

  @NonNull
  public static FragmentLessonListContainerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonListContainerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
      component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, a non-null
    // root still supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentLessonListContainerNewBinding>inflateInternal(inflater, R.layout.fragment_lesson_list_container_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonListContainerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonListContainerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a detached view with no parent layout params,
    // so the caller must place it.
    return ViewDataBinding.<FragmentLessonListContainerNewBinding>inflateInternal(inflater, R.layout.fragment_lesson_list_container_new, null, false, component);
  }

  @Deprecated
  public static FragmentLessonListContainerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonListContainerNewBinding>bind(component, view, R.layout.fragment_lesson_list_container_new);
  }

  public static FragmentLessonListContainerNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The layout id lets bind build the binding
    // without inflating the view again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
