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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.phone.PhoneLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for R.layout.fragment_lgoin_phone. The concrete subclass supplies setViewModel.
 */
public abstract class PhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public PhoneLoginViewModel viewModel;

  /**
   * Parameter order differs from field order. Several arguments share a type (three LinearLayouts,
   * two ConstraintLayouts), so passing them in the wrong order still compiles but swaps views.
   */
  public PhoneLoginBinding(Object containerId, View root, int localFieldCount,
      LinearLayout footerLayout, TextView hintText, TextInputLayout phoneInputLayout, ToolbarBinding toolbarInclude,
      LinearLayout container, ConstraintLayout contentLayout, ConstraintLayout loginLayout,
      LinearLayout codeLayout, ImageView logoImage, TextView titleText) {
    super(containerId, root, localFieldCount);
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.phoneInputLayout = phoneInputLayout;
    this.toolbarInclude = toolbarInclude;
    this.container = container;
    this.contentLayout = contentLayout;
    this.loginLayout = loginLayout;
    this.codeLayout = codeLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  public static PhoneLoginBinding bind(@NonNull View view) {    return bind(view, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup containerViewHolder, boolean isAttachedAttach) {
    return inflate(
      layoutInflater
      ,containerViewHolder
      ,isAttachedAttach
      , DataBindingUtil.getDefaultComponent()
    );
  }

  @Nullable
  public PhoneLoginViewModel getViewModel() {    return viewModel;  }

  @Deprecated
  public static PhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound to a binding class other than PhoneLoginBinding.
    return (PhoneLoginBinding)ViewDataBinding.bind(component, view , R.layout.fragment_lgoin_phone);
  }

  @Deprecated
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup containerTotal, boolean nullAtRoot, @Nullable Object component) {
    return (PhoneLoginBinding)ViewDataBinding.inflateInternal(
      inflate
      , R.layout.fragment_lgoin_phone
      ,containerTotal
      ,nullAtRoot
      ,component
    );
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflate) {    return inflate(inflate, DataBindingUtil.getDefaultComponent());  }

  @Deprecated
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
    // With a null parent, the layout params of the root element are not applied.
    return (PhoneLoginBinding)ViewDataBinding.inflateInternal(
      inflate
      ,R.layout.fragment_lgoin_phone
      ,null
      ,false
      ,component
    );
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);
}
