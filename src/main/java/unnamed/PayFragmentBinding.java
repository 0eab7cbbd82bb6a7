/*
 * Abstract data-binding base for the payment screen layout: it keeps a final reference to each
 * view it uses, plus the included toolbar as its own binding, and holds the bindable view model.
 * Every bind and inflate overload ends in the library's bind or inflateInternal with the
 * fragment_pay layout, using DataBindingUtil's default component unless one is passed. A subclass
 * must implement setViewModel; getViewModel only reads the field.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.vip.pay.PayViewModel;

public abstract class PayFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The included toolbar layout comes as its own binding, not a plain view, so its variables are
   * set through that binding.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  /**
   * Nothing in this class assigns this field; it holds whatever the setViewModel implementation
   * stores, and may be null.
   */
  @Bindable
  public PayViewModel viewModel;

  public PayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RadioButton rbSelected, ConstraintLayout layoutPay,
      AppCompatImageView ivIcon, ToolbarBinding layoutToolbar, TextView tvTitle, TextView tvPrice,
      TextView tvDesc) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbSelected = rbSelected;
    this.layoutPay = layoutPay;
    this.ivIcon = ivIcon;
    this.layoutToolbar = layoutToolbar;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
  }

  public static PayFragmentBinding bind(@NonNull View view) {
    // The default component is whatever was registered through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_pay and carries that layout's
    // binding tags.
    return (PayFragmentBinding)bind(component, view, R.layout.fragment_pay);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are not applied and the view is returned
    // detached.
    return (PayFragmentBinding)inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params; attachToRoot true also adds the inflated view to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayFragmentBinding)inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  /**
   * getViewModel reflects only what the implementation of this method writes into viewModel.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return this.viewModel;
  }
}
