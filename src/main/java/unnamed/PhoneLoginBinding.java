package unnamed;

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
  @NeverNull
  public final ImageView logoImage;

  @NeverNull
  public final TextView hintText;

  @NeverNull
  public final LinearLayout footerLayout;

  @NeverNull
  public final TextInputLayout phoneInputLayout;

  @NeverNull
  public final LinearLayout container;

  @NeverNull
  public final ConstraintLayout contentLayout;

  @NeverNull
  public final ConstraintLayout loginLayout;

  @NeverNull
  public final ToolbarBinding toolbarInclude;

  @NeverNull
  public final LinearLayout codeLayout;

  @NeverNull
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

  public static PhoneLoginBinding bind(@NeverNull View view) {    return bind(view, DataBindingUtil.getDefaultComponent());  }

  @NeverNull
  public static PhoneLoginBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup containerViewHolder, boolean isAttachedAttach) {
    return inflate(
      layoutInflater
      ,containerViewHolder
      ,isAttachedAttach
      , DataBindingUtil.getDefaultComponent()
    );
  }

  @MaybeNull
  public PhoneLoginViewModel getViewModel() {    return viewModel;  }

  @Deprecated
  public static PhoneLoginBinding bind(@NeverNull View view, @MaybeNull Object component) {
    // The cast fails if the view was bound to a binding class other than PhoneLoginBinding.
    return (PhoneLoginBinding)ViewDataBinding.bind(component, view , R.layout.fragment_lgoin_phone);
  }

  @Deprecated
  @NeverNull
  public static PhoneLoginBinding inflate(@NeverNull LayoutInflater inflate, @MaybeNull ViewGroup containerTotal, boolean nullAtRoot, @MaybeNull Object component) {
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
  @NeverNull
  public static PhoneLoginBinding inflate(@NeverNull LayoutInflater inflate) {    return inflate(inflate, DataBindingUtil.getDefaultComponent());  }

  @Deprecated
  @NeverNull
  public static PhoneLoginBinding inflate(@NeverNull LayoutInflater inflate, @MaybeNull Object component) {
    // With a null parent, the layout params of the root element are not applied.
    return (PhoneLoginBinding)ViewDataBinding.inflateInternal(
      inflate
      ,R.layout.fragment_lgoin_phone
      ,null
      ,false
      ,component
    );
  }

  public abstract void setViewModel(@MaybeNull PhoneLoginViewModel viewModel);
}
