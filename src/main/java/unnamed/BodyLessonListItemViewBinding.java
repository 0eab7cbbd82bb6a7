/*
 * Declares the binding for the body_lesson_list_item_view layout: six views (an icon, an arrow, a
 * status image and three texts) and a bindable LessonItem, with setViewModel left to a concrete
 * subclass. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class BodyLessonListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCount;

  @Bindable
  public LessonItem viewModel;

  public BodyLessonListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, ImageView imageArrow, ImageView imageStatus, TextView textTitle,
      TextView textSubtitle, TextView textCount) {
    // _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageArrow = imageArrow;
    this.imageStatus = imageStatus;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCount = textCount;
  }

  @Nullable
  public LessonItem getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable LessonItem viewModel);

  @NonNull
  public static BodyLessonListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyLessonListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyLessonListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BodyLessonListItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.body_lesson_list_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BodyLessonListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BodyLessonListItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.body_lesson_list_item_view, null, false, component);
  }

  public static BodyLessonListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyLessonListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (BodyLessonListItemViewBinding)ViewDataBinding.bind(component, view, R.layout.body_lesson_list_item_view);
  }
}
