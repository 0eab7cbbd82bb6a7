/*
 * Concrete data binding that maps a SportDetailItem view model onto a root ConstraintLayout, the
 * dateText TextView and the indicator view. Pending work is kept as bits in mDirtyFlags: 0x1 for
 * viewModel.index, 0x2 for viewModel.selected, 0x4 for viewModel.titleField, 0x8 for a new view
 * model and 0x10 for a full invalidation. setViewModel and onFieldChange set bits. executeBindings
 * then takes and clears those bits under the same lock and updates only the views whose inputs
 * changed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PlanItemBindingImpl extends SportCalendarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PlanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array, and the private constructor casts them
        // by position: 0 is the root, 1 is dateText and 2 is indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private PlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked observable fields, matching local field ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first executeBindings pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            // A value of another type throws ClassCastException. For any other variable id, the
            // method returns false and changes nothing.
            setViewModel((SportDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SportDetailItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x8, so a new view model makes the
            // next pass re-read all of its properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComplete((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInMonth((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNow((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComplete(ObservableInt ViewModelComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, which executeBindings registers to viewModel.selected. It sets bit
     * 0x2, which only the text-color branch tests.
     */
    private boolean onChangeViewModelInMonth(ObservableBoolean ViewModelInMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNow(ObservableField<String> ViewModelNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportDetailItem viewModel = mViewModel;
        String viewModelSportName = null;
        BindingCommand viewModelClickCommand = null;
        Drawable viewModelIsNowDrawable = null;
        int viewModelIndexGet = 0;
        int viewModelSelectedTextColor = 0;

        // 0x1f is the union of the five change bits. If none is set, no branch below runs and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Name and click command depend only on the view model object, so only 0x8 or 0x10
            // (mask 0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sportName
                    viewModelSportName = viewModel.sportName;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                String viewModelSportValue = null;
                ObservableField<String> viewModelTitleField = null;
                String viewModelNow = null;
                boolean viewModelIsNow = false;
                if (viewModel != null) {
                    // read viewModel.sportValue
                    viewModelSportValue = viewModel.sportValue;
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.titleField;
                }
                // Re-registering on each pass moves the listener to the current view model's
                // titleField, or drops it when that field or the view model is null.
                updateRegistration(2, viewModelTitleField);
                if (viewModelTitleField != null) {
                    // read androidx.databinding.ObservableField<java.lang.String>.get()
                    viewModelNow = viewModelTitleField.get();
                }

                // Example: a titleField holding "Run" and a sportValue of "Run" give true and the
                // checked shape. A null titleField value gives false and the unchecked shape.
                viewModelIsNow = (((viewModelNow) != null) ? (viewModelNow.equals(viewModelSportValue)) : false);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsNow) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                viewModelIsNowDrawable = viewModelIsNow
                        ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_plan_check)
                        : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_plan_uncheck);
            }
            // The 0x19 mask includes the index bit, so a change to index alone re-reads it and
            // retints the indicator without touching other views.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt viewModelIndex = null;
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
                updateRegistration(0, viewModelIndex);

                if (viewModelIndex != null) {
                    // read androidx.databinding.ObservableInt.get()
                    viewModelIndexGet = viewModelIndex.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelSelected = null;
                boolean viewModelSelectedGet = false;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Example: toggling selected sets only 0x2. The value 0x2 passes 0x1f and 0x1a but
                // fails 0x18, 0x1c and 0x19, so only the text color is recomputed and applied.
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    // read androidx.databinding.ObservableBoolean.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelectedGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Selected gives the textBlack color. Unselected, or a null selected field, gives
                // tv_gary1.
                viewModelSelectedTextColor = viewModelSelectedGet
                        ? getColorFromResource(dateText, R.color.textBlack)
                        : getColorFromResource(dateText, R.color.tv_gary1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Views are written after the batch, each only when its own mask matched. A null view
            // model leaves the values at null or 0.
            ViewBindingAdapter.setBackground(mboundView0, viewModelIsNowDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            TextViewBindingAdapter.setText(dateText, viewModelSportName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            dateText.setTextColor(viewModelSelectedTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setBgTint(indicator, viewModelIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
