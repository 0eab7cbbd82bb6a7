/*
 * Generated data binding for a region picker dialog with three ScrollPickerView columns, each fed
 * from a list and an ItemBinding through BindingRecyclerViewAdapters. The three lists are
 * observed, so list edits, like setter calls, set bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits and refreshes only the pickers whose inputs changed. Bits
 * 0x1, 0x2 and 0x4 mark the city, province and qu lists, 0x8 and 0x10 the two item bindings, and
 * 0x20 a full invalidation. An empty qu list hides the third picker and switches the confirm text
 * label.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RegionPickerBindingImpl extends DialogCityBinding  {


    public RegionPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers eight slots: the root and the tagged views, plus slots 5 to 7 from
        // viewsWithIds. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    /**
     * Local field 0 is the city list. A change with fieldId 0 sets bit 0x1 and returns true; any
     * other fieldId is ignored.
     */
    private boolean onChangeCityItems(ObservableList<CityItemViewModel> CityItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProvinceItems(ObservableList<CityItemViewModel> ProvinceItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuItems(ObservableList<CityItemViewModel> QuItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCityItems((ObservableList<CityItemViewModel>) object, fieldId);
            case 1 :
                return onChangeProvinceItems((ObservableList<CityItemViewModel>) object, fieldId);
            case 2 :
                return onChangeQuItems((ObservableList<CityItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so pending means just a nonzero dirty mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change that arrives mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableList<CityItemViewModel> CityItems = this.cityItems;
        ItemBinding<CityItemViewModel> CityItemBinding = this.cityItemBinding;
        ObservableList<CityItemViewModel> ProvinceItems = this.provinceItems;
        ItemBinding<CityItemViewModel> ProvinceBinding = this.provinceBinding;
        // The qu list is read as a plain List, and only its size and the adapter call use it.
        java.util.List<CityItemViewModel> QuItems = this.quItems;
        java.lang.String titleText = null;
        int quPickerVisibility = 0;
        boolean quItemsEmpty = false;
        int QuItemsSize = 0;

        // Mask 0x24 is the qu list bit plus full invalidation; only these can change the qu
        // picker's visibility and the confirm label.
        if ((dirtyFlags & 0x24L) != 0) {

            // read QuItems.size()
            QuItemsSize = (QuItems != null) ? QuItems.size() : 0;
                // read (QuItems.size()) == (0)
                quItemsEmpty = (QuItemsSize) == (0);
            if((dirtyFlags & 0x24L) != 0) {
                if(quItemsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read (QuItems.size()) == (0) ? View.GONE : View.VISIBLE
                quPickerVisibility = ((QuItemsSize) == (0) ? View.GONE : View.VISIBLE);
                // read (QuItems.size()) == (0) ? "选择省市" : "选择省市区"
                titleText = ((QuItemsSize) == (0) ? "选择省市" : "选择省市区");
        }
        // Mask 0x29 covers the city list, the city item binding and full invalidation.
        // provincePicker shows cityItems laid out with cityItemBinding.
        if ((dirtyFlags & 0x29L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.provincePicker, CityItemBinding, CityItems, null, null, null, null);
        }
        // Mask 0x32 covers the province list, the province binding and full invalidation, and
        // feeds cityPicker with provinceItems.
        if ((dirtyFlags & 0x32L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.cityPicker, ProvinceBinding, ProvinceItems, null, null, null, null);
        }
        // A null or empty qu list gives size 0, so the picker is GONE and the first label is set.
        // A list of 4 entries gives VISIBLE and the second label.
        if ((dirtyFlags & 0x24L) != 0) {
            this.quPicker.setVisibility(quPickerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, titleText);
        }
        // Mask 0x2c pairs the qu list bit with the city item binding bit, because the qu picker
        // reuses cityItemBinding for its rows.
        if ((dirtyFlags & 0x2cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.quPicker, CityItemBinding, QuItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough: it is in every mask executeBindings checks, so all
                // five update blocks run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_cancel, 5);
        viewsWithIds.put(R.id.btn_confirm, 6);
        viewsWithIds.put(R.id.item_linear_layout, 7);
    }
    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Override
    public void setCityItems(@Nullable ObservableList<CityItemViewModel> CityItems) {
        // Swaps the listener from the old list to this one, or drops it on null, before storing.
        // Edits to the new list then reach onFieldChange under slot 0.
        updateRegistration(0, CityItems);
        this.cityItems = CityItems;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProvinceItems(@Nullable ObservableList<CityItemViewModel> ProvinceItems) {
        updateRegistration(1, ProvinceItems);
        this.provinceItems = ProvinceItems;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setQuItems(@Nullable ObservableList<CityItemViewModel> QuItems) {
        updateRegistration(2, QuItems);
        this.quItems = QuItems;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCityItemBinding(@Nullable ItemBinding<CityItemViewModel> CityItemBinding) {
        // Item bindings are not observed, so only calling this setter marks bit 0x8.
        this.cityItemBinding = CityItemBinding;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setProvinceBinding(@Nullable ItemBinding<CityItemViewModel> ProvinceBinding) {
        this.provinceBinding = ProvinceBinding;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCityItems((ObservableList<CityItemViewModel>) variable);
        }
        else if (8 == variableId) {
            setCityItemBinding((ItemBinding<CityItemViewModel>) variable);
        }
        else if (36 == variableId) {
            setProvinceItems((ObservableList<CityItemViewModel>) variable);
        }
        else if (35 == variableId) {
            setProvinceBinding((ItemBinding<CityItemViewModel>) variable);
        }
        else if (37 == variableId) {
            setQuItems((ObservableList<CityItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private RegionPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observed lists.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.welvilin.fitness.ui.view.ScrollPickerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.welvilin.fitness.ui.view.ScrollPickerView) bindings[2]
            , (com.welvilin.fitness.ui.view.ScrollPickerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers on the tagged views.
        this.provincePicker.setTag(null);
        this.cityPicker.setTag(null);
        this.quPicker.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x20 so the first pass fills every picker and the label.
        invalidateAll();
    }
}
