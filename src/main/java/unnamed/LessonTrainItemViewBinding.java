/*
 * Data-binding class for the lesson_train_item_view layout. It holds the layout's icon ImageView
 * and title TextView, plus a bindable TopInfoItemViewModel slot. The inflate overloads create a
 * fresh view tree, and bind wraps one that is already inflated. Both pass DataBindingUtil's
 * default component when the caller gives none.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class LessonTrainItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  public TopInfoItemViewModel viewModel;

  public LessonTrainItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations store the model in the viewModel field, which getViewModel returns unchanged,
   * and refresh the bound views.
   */
  public abstract void setViewModel(@Nullable TopInfoItemViewModel viewModel);

  @Nullable
  public TopInfoItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LessonTrainItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonTrainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the item's root tag are not applied
    // until the caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_train_item_view, null, false, component);
  }

  @NonNull
  public static LessonTrainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonTrainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list items, pass the parent with attachToRoot false, so sizing uses the parent's
    // parameters and the adapter does the attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lesson_train_item_view, root, attachToRoot, component);
  }

  public static LessonTrainItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonTrainItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from lesson_train_item_view for this cast to hold.
    return (LessonTrainItemViewBinding)ViewDataBinding.bind(component, view, R.layout.lesson_train_item_view);
  }


}
