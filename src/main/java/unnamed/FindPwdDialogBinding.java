/*
 * Data-binding class for the dialog_find_pwd layout that exposes its tip text and container views
 * and a bindable UserLoginViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. When no binding component is
 * given, DataBindingUtil's default component is used. A concrete subclass must supply
 * setViewModel, while getViewModel simply returns the field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.user.UserLoginViewModel;

public abstract class FindPwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  @androidx.databinding.Bindable
  public UserLoginViewModel viewModel;

  @NonNull
  public final LinearLayout container;

  public FindPwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable UserLoginViewModel viewModel);

  @Nullable
  public UserLoginViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FindPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding is created for dialog_find_pwd, the layout this class is
    // generated for.
    return (FindPwdDialogBinding) inflateInternal(inflater, R.layout.dialog_find_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FindPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the inflated root receives no layout params from a
    // parent.
    return (FindPwdDialogBinding) inflateInternal(inflater, R.layout.dialog_find_pwd, null, false, bindingComponent);
  }

  public static FindPwdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindPwdDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FindPwdDialogBinding) bind(bindingComponent, view, R.layout.dialog_find_pwd);
  }
}
