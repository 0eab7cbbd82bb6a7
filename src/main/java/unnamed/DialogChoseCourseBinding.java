/*
 * Declares the binding for the dialog_chose_course layout, exposing two images, a RecyclerView, a
 * LinearLayout container, a title TextView and a divider. It also holds a bindable
 * AllLessonViewModel whose setter a concrete subclass implements. Creation goes through the static
 * inflate and bind overloads, each passing this layout id to ViewDataBinding, with the default
 * component filled in when none is given.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

public abstract class DialogChoseCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @Bindable
  public AllLessonViewModel viewModel;

  public DialogChoseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, RecyclerView recyclerView,
      LinearLayout container, TextView titleText, View divider) {
    // _localFieldCount sizes ViewDataBinding's table of observable registrations for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Nullable
  public AllLessonViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AllLessonViewModel viewModel);

  @NonNull
  public static DialogChoseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChoseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; attachToRoot decides whether the view is also
    // added to it.
    return (DialogChoseCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chose_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChoseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChoseCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chose_course, null, false, component);
  }

  public static DialogChoseCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoseCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_chose_course; the default-component overload above
    // ends here.
    return (DialogChoseCourseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_chose_course);
  }
}
