/*
 * Data-binding class for the send_ng_toast layout: it holds the layout's titleView TextView and a
 * bindable subTitle string, and offers static factories that inflate the layout or bind a view
 * that already exists. Overloads without a component pass DataBindingUtil's default binding
 * component to the deprecated overloads, which use ViewDataBinding with R.layout.send_ng_toast.
 * The concrete subclass implements setSubTitle; getSubTitle only reads the field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class SendNgToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public String subTitle;

  public SendNgToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete binding; getSubTitle returns what this stores in the subTitle
   * field.
   */
  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  @NonNull
  public static SendNgToastBinding inflate(@NonNull LayoutInflater inflater) {
    return SendNgToastBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendNgToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SendNgToastBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendNgToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root view to place
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.send_ng_toast, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SendNgToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root right away; root also
    // provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.send_ng_toast, root, attachToRoot, component);
  }

  public static SendNgToastBinding bind(@NonNull View view) {
    return SendNgToastBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendNgToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must have been inflated from the send_ng_toast layout.
    return ViewDataBinding.bind(component, view, R.layout.send_ng_toast);
  }
}
