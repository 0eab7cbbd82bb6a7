/*
 * Abstract data-binding base for the dialog_create_notice layout. It holds final references to
 * four views and three bindable variables, and subclasses implement the setters that carry
 * variable changes into the views. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id; the shorter overloads pass DataBindingUtil's default
 * component. Callers get an instance from these factories and then assign the variables through
 * the setters.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCreateNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputLayout inputLayout;

  @Bindable
  public ObservableBoolean isTop;

  @Bindable
  public ObservableField<String> notice;

  @NonNull
  public final TextView titleView;

  @Bindable
  public BindingCommand onClickCommand;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable variables
   * it tracks. The four views come from the subclass that located them in the inflated root.
   */
  public DialogCreateNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextInputLayout inputLayout, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.inputLayout = inputLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /**
   * Binds to a view already inflated from dialog_create_notice, using the default binding
   * component.
   */
  public static DialogCreateNoticeBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater; when
   * it is true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ObservableBoolean getIsTop() {
    return isTop;
  }

  @Nullable
  public ObservableField<String> getNotice() {
    return notice;
  }

  @Nullable
  public BindingCommand getOnClickCommand() {
    return onClickCommand;
  }

  public abstract void setIsTop(@Nullable ObservableBoolean isTop);

  public abstract void setNotice(@Nullable ObservableField<String> notice);

  public abstract void setOnClickCommand(@Nullable BindingCommand onClickCommand);

  @Deprecated
  public static DialogCreateNoticeBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, rootView, R.layout.dialog_create_notice);
  }

  @Deprecated
  @NonNull
  public static DialogCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_notice, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DialogCreateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_notice, null, false, bindingComponent);
  }
}
