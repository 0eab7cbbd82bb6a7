/*
 * Abstract data binding for the fragment_user_course layout. It exposes the layout's image view,
 * list, refresh layout and text view, and a bindable CourseViewModel whose setter a concrete
 * subclass supplies. Every static bind or inflate overload funnels into ViewDataBinding with this
 * layout id and casts the result. DataBindingUtil's default component is used unless one is given.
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
import com.welvilin.fitness.ui.fragment.mine.homePage.course.CourseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  public CourseViewModel mViewModel;

  /**
   * The view references are final and set only here, so they stay fixed for the binding's
   * lifetime.
   */
  public UserCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  public static UserCourseBinding bind(@NonNull View view) {
    // The view must come from fragment_user_course for the cast in the two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCourseBinding)bind(component, view, R.layout.fragment_user_course);
  }

  @NonNull
  public static UserCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate; with a null parent and attachToRoot false, the view is
    // returned detached.
    return (UserCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_course, null, false, component);
  }
}
