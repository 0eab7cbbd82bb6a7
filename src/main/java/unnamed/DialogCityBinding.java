/*
 * Abstract data-binding class for the dailog_city layout, holding typed references to its
 * province, city and qu pickers, their labels, the picker container and the confirm text. Static
 * inflate and bind methods create an instance from that layout, and the shorter overloads fill in
 * DataBindingUtil's default component. The five @Bindable fields hold the item lists and item
 * bindings that the pickers show; the abstract setters are implemented by a subclass, and the
 * getters return whatever the fields currently hold.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.view.ScrollPickerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DialogCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final ScrollPickerView provincePicker;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final ScrollPickerView cityPicker;
    @NonNull
    public final ScrollPickerView quPicker;
    @NonNull
    public final RelativeLayout pickerContainer;
    @NonNull
    public final TextView confirmText;
    @Bindable
    public ObservableList<CityItemViewModel> quItems;
    @Bindable
    public ObservableList<CityItemViewModel> cityItems;
    @Bindable
    public ItemBinding<CityItemViewModel> cityItemBinding;
    @Bindable
    public ObservableList<CityItemViewModel> provinceItems;
    @Bindable
    public ItemBinding<CityItemViewModel> provinceBinding;

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root gets no layout params
        // from a container and the caller must add it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal looks the binding up by layout id; the cast relies on that layout's
        // binding extending this class.
        return (DialogCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dailog_city, null, false, component);
    }

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to parent before this returns.
        return (DialogCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dailog_city, parent, attachToParent, component);
    }

    public static DialogCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view tree of this layout instead of inflating
        // a new one.
        return (DialogCityBinding) ViewDataBinding.bind(component, view, R.layout.dailog_city);
    }

    /**
     * The getters below only read the public fields, so assigning a field directly skips these
     * setters.
     */
    public abstract void setQuItems(@Nullable ObservableList<CityItemViewModel> quItems);

    public abstract void setCityItems(@Nullable ObservableList<CityItemViewModel> cityItems);

    public abstract void setCityItemBinding(@Nullable ItemBinding<CityItemViewModel> cityItemBinding);

    public abstract void setProvinceItems(@Nullable ObservableList<CityItemViewModel> provinceItems);

    public abstract void setProvinceBinding(@Nullable ItemBinding<CityItemViewModel> provinceBinding);

    /**
     * Returns null until a list has been stored.
     */
    @Nullable
    public ObservableList<CityItemViewModel> getQuItems() {
        return quItems;
    }

    @Nullable
    public ObservableList<CityItemViewModel> getCityItems() {
        return cityItems;
    }

    @Nullable
    public ItemBinding<CityItemViewModel> getCityItemBinding() {
        return cityItemBinding;
    }

    @Nullable
    public ObservableList<CityItemViewModel> getProvinceItems() {
        return provinceItems;
    }

    @Nullable
    public ItemBinding<CityItemViewModel> getProvinceBinding() {
        return provinceBinding;
    }

    /**
     * i is handed to ViewDataBinding as the number of observable slots the subclass may register.
     * The remaining arguments are assigned in the order given, so callers must pass the views in
     * exactly this order.
     */
    public DialogCityBinding(Object obj, View view, int i, TextView textView, ScrollPickerView scrollPickerView, TextView textView2, ScrollPickerView scrollPickerView2, ScrollPickerView scrollPickerView3, RelativeLayout relativeLayout, TextView textView3) {
        super(obj, view, i);
        this.provinceText = textView;
        this.provincePicker = scrollPickerView;
        this.cityText = textView2;
        this.cityPicker = scrollPickerView2;
        this.quPicker = scrollPickerView3;
        this.pickerContainer = relativeLayout;
        this.confirmText = textView3;
    }
}
