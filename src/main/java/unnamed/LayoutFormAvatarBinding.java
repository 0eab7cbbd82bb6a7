/*
 * Data-binding base for the layout_form_avatar layout. It exposes a RecyclerView, two text views
 * and three variables: a FormComponent, an ItemBinding for FormItemViewModel rows, and the
 * observable list of those rows. Setters are left to the concrete subclass, and getters return the
 * stored fields. The static inflate and bind methods create or attach an instance, using the
 * default component when none is given.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.form.FormComponent;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class LayoutFormAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public FormComponent mForm;

  /**
   * Describes how each row in mItems is bound, so it is used together with mItems.
   */
  @Bindable
  public ItemBinding<FormItemViewModel> mItemBinding;

  /**
   * Observable list of rows, used together with mItemBinding.
   */
  @Bindable
  public ObservableList<FormItemViewModel> mItems;

  /**
   * Keeps the three views; the component, root view and field count go to ViewDataBinding
   * unchanged.
   */
  public LayoutFormAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setForm(@Nullable FormComponent form);

  @Nullable
  public FormComponent getForm() {
    return mForm;
  }

  public abstract void setItemBinding(@Nullable ItemBinding<FormItemViewModel> itemBinding);

  @Nullable
  public ItemBinding<FormItemViewModel> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setItems(@Nullable ObservableList<FormItemViewModel> items);

  @Nullable
  public ObservableList<FormItemViewModel> getItems() {
    return mItems;
  }

  @NonNull
  public static LayoutFormAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_form_avatar into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutFormAvatarBinding>inflateInternal(inflater, R.layout.layout_form_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and leaves it detached.
    return ViewDataBinding.<LayoutFormAvatarBinding>inflateInternal(inflater, R.layout.layout_form_avatar, null, false, component);
  }

  public static LayoutFormAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view inflated from layout_form_avatar.
    return (LayoutFormAvatarBinding)bind(component, view, R.layout.layout_form_avatar);
  }
}
