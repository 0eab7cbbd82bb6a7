/*
 * Data-binding base for lesson_action_item_view. It holds an image view, a text view and an
 * ActionDetailViewModel2 variable. The inflate overloads create the view from that layout, and the
 * bind overloads wrap an existing view, filling in the default component when none is passed.
 * setViewModel is left to the concrete subclass.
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

public abstract class LessonActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Returned by getViewModel; null until a value is stored.
   */
  @Bindable
  public ActionDetailViewModel2 mViewModel;

  /**
   * Keeps the two views; the component, root view and field count go to ViewDataBinding unchanged.
   */
  public LessonActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable ActionDetailViewModel2 viewModel);

  @Nullable
  public ActionDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LessonActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lesson_action_item_view into root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<LessonActionItemBinding>inflateInternal(inflater, R.layout.lesson_action_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LessonActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<LessonActionItemBinding>inflateInternal(inflater, R.layout.lesson_action_item_view, null, false, component);
  }

  public static LessonActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this binding type.
    return (LessonActionItemBinding)bind(component, view, R.layout.lesson_action_item_view);
  }
}
