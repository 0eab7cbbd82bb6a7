/*
 * Data binding that keeps a card's key, value, unit and state text views, and the state
 * background, in step with a BalanceItemViewModel. Each observable field, and the view model
 * itself, owns one bit in dirtyFlags. Field callbacks and setViewModel set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock, rereads only the affected
 * fields, re-registers listeners on them and writes the matching views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ValueCardBinding extends BaseValueCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout layout;
    @NonNull
    private final TextView stateView;

    /**
     * Bits 0x1 to 0x10 mark state, isNormal, unit, key and value, 0x20 a new view model and 0x40 a
     * full invalidation. Starting at -1 sets every bit.
     */
    private long dirtyFlags = -1;

    public ValueCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views in one pass, and their array order fixes
        // which view each cast below receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ValueCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.layout = (ConstraintLayout) bindings[0];
        // Each tag is cleared after mapping, so the mapping marker does not stay on the view.
        this.layout.setTag(null);
        this.stateView = (TextView) bindings[2];
        this.stateView.setTag(null);
        this.keyView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // The full-invalidation bit makes the first executeBindings pass refresh every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned, not ORed. Bit 0x40 alone is enough because every mask tested
            // in executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsNormal((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelUnit((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelKey((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableField<String> ViewModelState, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true. The four handlers
        // below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNormal(ObservableBoolean ViewModelIsNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(ObservableField<String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKey(ObservableField<String> ViewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the rest of this pass then sets fresh bits for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsNormalGet = false;
        java.lang.String viewModelStateGet = null;
        java.lang.String viewModelValueGet = null;
        java.lang.String viewModelKeyGet = null;
        android.graphics.drawable.Drawable stateViewBackground = null;
        androidx.databinding.ObservableBoolean viewModelIsNormal = null;
        java.lang.String viewModelUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        BindingCommand viewModelClick = null;
        BalanceItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelState = null;

        // Each inner block tests its own bit together with 0x20 and 0x40, so a new view model or a
        // full invalidation rereads every field.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a state change leaves only 0x1. Since 0x1 & 0x61 is nonzero, the state
            // text is reread and set; since 0x1 & 0x62 is zero, the background is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Registering under id 0 ties this field to onFieldChange case 0, so its next
                // change sets bit 0x1. The call runs even when the field is null.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNormal
                    viewModelIsNormal = viewModel.isNormal;
                }
                updateRegistration(1, viewModelIsNormal);


                // A null view model or a null isNormal leaves the flag false, which selects the
                // abnormal drawable.
                if (viewModelIsNormal != null) {
                    // read viewModel.isNormal.get()
                    viewModelIsNormalGet = viewModelIsNormal.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsNormalGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isNormal ? @drawable/shape_radius_9_normal : @drawable/shape_radius_9_abnormal
                stateViewBackground = viewModelIsNormalGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(stateView.getContext(), R.drawable.shape_radius_9_normal) : androidx.appcompat.content.res.AppCompatResources.getDrawable(stateView.getContext(), R.drawable.shape_radius_9_abnormal);
            }
            // Unit, key and value repeat these read-and-register steps with ids 2, 3 and 4.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.unit;
                }
                updateRegistration(2, viewModelUnit);


                if (viewModelUnit != null) {
                    // read viewModel.unit.get()
                    viewModelUnitGet = viewModelUnit.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.key;
                }
                updateRegistration(3, viewModelKey);


                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
            }
            // clickCommand is read as a plain field with no listener, so only a new view model or
            // a full invalidation picks up a changed command.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClick = viewModel.clickCommand;
                }

            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                updateRegistration(4, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
        }
        // View writes use the same masks as the reads, so each view is written only when its
        // source was reread in this pass. A null view model yields null texts and a null command.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layout, viewModelClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, viewModelStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stateView, stateViewBackground);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyView, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelValueGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, viewModelUnitGet);
        }
    }

    @Override
    public void setViewModel(@Nullable BalanceItemViewModel ViewModel) {
        // The view model is stored before bit 0x20 is set, so the rebind that follows reads it.
        // Observers are then notified with variable id 48.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted, and the cast throws ClassCastException for any other
        // type. Other ids return false and change nothing.
        boolean ViewModelVariableSet = true;if (48 == variableId) {
            setViewModel((BalanceItemViewModel) variable);
        }
        else {
            ViewModelVariableSet = false;
        }
            return ViewModelVariableSet;
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.state
        flag 1 (0x2L): ViewModel.isNormal
        flag 2 (0x4L): ViewModel.unit
        flag 3 (0x8L): ViewModel.key
        flag 4 (0x10L): ViewModel.value
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModel.isNormal ? @drawable/shape_radius_9_normal : @drawable/shape_radius_9_abnormal
        flag 8 (0x100L): ViewModel.isNormal ? @drawable/shape_radius_9_normal : @drawable/shape_radius_9_abnormal
    flag mapping end*/
}
