/*
 * Abstract data binding base for the layout_form_gender layout. It holds the layout's views (a
 * content view and a footer view, the male and female radio buttons with their labels, and a
 * title) along with two bindable variables: an ObservableBoolean gender and a FormComponent view
 * model. A concrete subclass provides both setters and the rebinding they trigger. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which cast what ViewDataBinding returns for this layout.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;

public abstract class FormGenderBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor from the view map and is not reassigned.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final View footerView;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView titleText;

  /**
   * An observable flag rather than a plain boolean, so the subclass can watch it and rebind the
   * radio buttons when it flips.
   */
  @androidx.databinding.Bindable
  public ObservableBoolean mGender;

  /**
   * Returned by getViewModel; it stays null until the subclass's setViewModel stores a value.
   */
  @androidx.databinding.Bindable
  public FormComponent mViewModel;

  /**
   * The local field count passed to the superclass is the number of observable fields the subclass
   * tracks, such as the gender flag.
   */
  public FormGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, View footerView, RadioButton maleButton, RadioButton femaleButton,
      TextView maleLabel, TextView femaleLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.footerView = footerView;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.maleLabel = maleLabel;
    this.femaleLabel = femaleLabel;
    this.titleText = titleText;
  }

  /**
   * Implementations store the flag in mGender and start observing it.
   */
  public abstract void setGender(@Nullable ObservableBoolean gender);

  @Nullable
  public ObservableBoolean getGender() {
    return mGender;
  }

  /**
   * Implementations store the component in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FormComponent viewModel);

  @Nullable
  public FormComponent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller receives a detached view to add to a
    // container.
    return (FormGenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_gender, null, false, bindingComponent);
  }

  @NonNull
  public static FormGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the binding class generated for layout_form_gender extending
    // FormGenderBinding.
    return (FormGenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_gender, root, attachToRoot, bindingComponent);
  }

  public static FormGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormGenderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view that was inflated from layout_form_gender, without inflating a new
    // one.
    return (FormGenderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_form_gender);
  }
}
