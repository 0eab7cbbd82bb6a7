/*
 * Abstract data-binding class for layout_form_city, exposing an edit text, an image view, a
 * divider view and a title text view plus two bindable variables: an observable city string and a
 * FormComponent view model. Both variables live in fields that the plain getters return as they
 * are, while their setters are abstract and supplied by the concrete binding. All inflate and bind
 * overloads resolve to ViewDataBinding with the layout_form_city id, using the default binding
 * component unless one is given.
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;

public abstract class LayoutFormCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ObservableField<String> mCity;

  @Bindable
  public FormComponent mViewModel;

  /**
   * Stores the already resolved child views; the binding component, root and local field count go
   * to ViewDataBinding.
   */
  public LayoutFormCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, ImageView imageView, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setCity(@Nullable ObservableField<String> city);

  @Nullable
  public ObservableField<String> getCity() {
    return mCity;
  }

  public abstract void setViewModel(@Nullable FormComponent viewModel);

  @Nullable
  public FormComponent getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the view is not attached.
   */
  @NonNull
  public static LayoutFormCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutFormCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_city, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutFormCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_city, null, false, component);
  }

  public static LayoutFormCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from layout_form_city.
   */
  @Deprecated
  public static LayoutFormCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFormCityBinding)bind(component, view, R.layout.layout_form_city);
  }
}
