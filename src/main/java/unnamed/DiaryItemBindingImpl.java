/*
 * Binds one list row, a LinearLayout holding two TextViews, to an AgeItemViewModel. The row's
 * visibility follows visible, the first text view shows text and the second shows unit, and
 * selected switches both between bold textBlack and normal tv_gary1. onFieldChange only sets a bit
 * in mDirtyFlags, and setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings later takes and clears the flags under the lock, re-reads and re-registers only
 * the observables whose masks match, and writes the results to the views, so flag bits and masks
 * must stay in step.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

public class DiaryItemBindingImpl extends AgeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout root;

    public DiaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills from the layout: index 0 is the
        // root, and 1 and 2 are the two text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located the views, and setRootTag then stores this
        // binding on the root.
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 5 alone lies inside every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so it forces a full refresh and
                // replaces the all-ones initial value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those from the field initializer, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; ids outside 0
        // to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // fieldId 0 is treated as a change of the whole observable; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; returning false for any other id tells the caller this
        // binding did not take the variable.
        if (48 == variableId) {
            setViewModel((AgeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgeItemViewModel ViewModel) {
        // The model is stored before bit 4 is marked, so a rebind that is already queued reads the
        // new instance. Bit 4 is in every mask, so all four observables are re-read and
        // re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        int viewModelSelectedBooleanViewMvvmPropertiesTextColorTvGray10x0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelUnitGet = null;
        int viewModelSelectedBooleanViewMvvmPropertiesTextColorTextBlackViewMvvmPropertiesTextColorTvGray1 = 0;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableInt viewModelVisible = null;
        int viewModelSelectedInt0x0 = 0;
        android.graphics.Typeface viewModelSelectedBooleanTypefaceBOLDTypefaceNORMAL = null;
        AgeItemViewModel viewModel = this.viewModel;

        // 0x3f covers bits 0 to 5; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null model the observable locals stay null, so the views get visibility
                // 0, null text and the unselected color and typeface.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelValue = viewModel.text;
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                    // read viewModel.unit
                    viewModelUnit = viewModel.unit;
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }

                // 0x31 means selected, viewModel or all. Example: a flip of selected sets only
                // 0x1, and 0x1 & 0x31 is nonzero, so the style is recomputed while text and unit
                // are left alone.
                if ((dirtyFlags & 0x31L) != 0) {
                        updateRegistration(0, viewModelSelected);
                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedInt0x0 = viewModelSelected.get() ? 1 : 0;
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelSelectedInt0x0 != 0) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                        if(viewModelSelectedInt0x0 != 0) {
                            // Selected gives textBlack, otherwise tv_gary1; the label makes the
                            // same choice below using its own view for the color lookup.
                            viewModelSelectedBooleanViewMvvmPropertiesTextColorTextBlackViewMvvmPropertiesTextColorTvGray1 = getColorFromResource(valueText, R.color.textBlack);
                        }
                        else {
                            viewModelSelectedBooleanViewMvvmPropertiesTextColorTextBlackViewMvvmPropertiesTextColorTvGray1 = getColorFromResource(valueText, R.color.tv_gary1);
                        }
                        if(viewModelSelectedInt0x0 != 0) {
                                viewModelSelectedBooleanViewMvvmPropertiesTextColorTvGray10x0 = getColorFromResource(labelText, R.color.textBlack);
                        }
                        else {
                                viewModelSelectedBooleanViewMvvmPropertiesTextColorTvGray10x0 = getColorFromResource(labelText, R.color.tv_gary1);
                        }
                        if(viewModelSelectedInt0x0 != 0) {
                            // Both text views share this typeface: BOLD when selected, NORMAL
                            // otherwise.
                            viewModelSelectedBooleanTypefaceBOLDTypefaceNORMAL = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD);
                        }
                        else {
                            viewModelSelectedBooleanTypefaceBOLDTypefaceNORMAL = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL);
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {
                        // Re-registering under id 1 ties change callbacks to the current visible
                        // instance, which can differ after a new model is set.
                        updateRegistration(1, viewModelVisible);
                        if (viewModelVisible != null) {
                            // read viewModel.visible.get()
                            viewModelVisibleGet = viewModelVisible.get();
                        }
                }


                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelUnit);
                        if (viewModelUnit != null) {
                            // read viewModel.unit.get()
                            viewModelUnitGet = viewModelUnit.get();
                        }
                }


                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelValue);
                        if (viewModelValue != null) {
                            // read viewModel.text.get()
                            viewModelValueGet = viewModelValue.get();
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from visible goes straight to setVisibility, so the model must hold a View
            // visibility constant.
            this.root.setVisibility(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // labelText shows the model's text field, and valueText below shows unit.
            TextViewBindingAdapter.setText(this.labelText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.labelText.setTextColor(viewModelSelectedBooleanViewMvvmPropertiesTextColorTvGray10x0);
            this.labelText.setTypeface(viewModelSelectedBooleanTypefaceBOLDTypefaceNORMAL);
            this.valueText.setTypeface(viewModelSelectedBooleanTypefaceBOLDTypefaceNORMAL);
            this.valueText.setTextColor(viewModelSelectedBooleanViewMvvmPropertiesTextColorTextBlackViewMvvmPropertiesTextColorTvGray1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelUnitGet);
        }
    }

    // dirty flags: bit 0 selected, bit 1 visible, bit 2 unit, bit 3 value, bit 4 viewModel, bit 5 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
