/*
 * Data-binding class for the dialog_add_group_action layout. It holds the title text view and four
 * linear layouts (action, content, confirm, cancel), and offers static factories that either
 * inflate the layout or bind a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component; the overloads that take one explicitly are
 * deprecated.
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

public abstract class DialogAddGroupActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Receives views the binding framework has already found and only stores them in the final
   * fields, without looking anything up itself.
   */
  public DialogAddGroupActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout actionLayout, TextView titleView, LinearLayout contentLayout,
                                        LinearLayout confirmLayout, LinearLayout cancelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.confirmLayout = confirmLayout;
    this.cancelLayout = cancelLayout;
  }

  @NonNull
  public static DialogAddGroupActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddGroupActionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any parent.
    return (DialogAddGroupActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_group_action, null, false, component);
  }

  @NonNull
  public static DialogAddGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return (DialogAddGroupActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_group_action, parent, attachToParent, component);
  }

  public static DialogAddGroupActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGroupActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_group_action layout inflated through data binding;
    // the result is cast to this class.
    return (DialogAddGroupActionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_add_group_action);
  }
}
