/*
 * Binds R.layout.dialog_register to code: the constructor keeps the title view and the input
 * layout, and two bindable BindingCommand fields hold the phone and email click actions. Their
 * setters are abstract for a concrete subclass to apply, and the getters return the fields. The
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this
 * layout id, using the default binding component unless another is passed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class RegisterDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Null until a subclass setter stores a command here; getOnPhoneClickCommand reads only this
   * field.
   */
  @Bindable
  public BindingCommand onPhoneClickCommand;

  /**
   * Same rule as the phone command: getOnEmailClickCommand returns only what a setter stored here.
   */
  @Bindable
  public BindingCommand onEmailClickCommand;

  public RegisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, LinearLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.inputLayout = inputLayout;
  }

  public abstract void setOnEmailClickCommand(@Nullable BindingCommand onEmailClickCommand);

  @Nullable
  public BindingCommand getOnEmailClickCommand() {
    return onEmailClickCommand;
  }

  public abstract void setOnPhoneClickCommand(@Nullable BindingCommand onPhoneClickCommand);

  @Nullable
  public BindingCommand getOnPhoneClickCommand() {
    return onPhoneClickCommand;
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the root's XML layout
    // parameters wait until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register, null, false, bindingComponent);
  }

  /**
   * Wraps an existing root view rather than inflating a new one.
   */
  public static RegisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from dialog_register; a view from another layout fails here.
    return (RegisterDialogBinding)bind(bindingComponent, view, R.layout.dialog_register);
  }
}
