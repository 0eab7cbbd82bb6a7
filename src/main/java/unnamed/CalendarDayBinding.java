/*
 * Binds one calendar day cell to a PlaneDayItemViewModel2: the day text goes into tvDay, the month
 * text into tvDayCount, the selected flag sets tvDayCount's visibility, and a click command goes
 * on the root layout. Changes from the view model's three observables set bits in dirtyFlags
 * through onFieldChange, while setViewModel and invalidateAll set their own bits and request a
 * rebind. executeBindings then takes and clears those bits and recomputes only the views whose
 * mask includes a set bit, re-registering each observable it reads.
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

public class CalendarDayBinding extends PlanHomeCalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings returns just the three tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Bits: 0 day, 1 first day of month, 2 month, 3 view model, 4 rebind all
    private long dirtyFlags;

    public CalendarDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root layout is at index 0 and the two text
        // views are at indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CalendarDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit set here is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvDay.setTag(null);
        tvDayCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is the catch-all change notice, and only it marks bit 0 and reports the change as
     * handled; other ids return false.
     */
    private boolean onChangeViewModelDay(ObservableField<String> viewModel, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstDayByMonth(ObservableBoolean viewModel, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(ObservableField<String> viewModel, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDay((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsFirstDayByMonth((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaneDayItemViewModel2 viewModel = this.mViewModel;
        String viewModelDayGet = null;
        BindingCommand viewModelOnCalendarItemClickCommand = null;
        ObservableField<String> viewModelDay = null;
        ObservableField<String> viewModelMonth = null;
        boolean viewModelIsFirstDayByMonthGet = false;
        int viewModelIsFirstDayByMonthGetViewVISIBLEViewGONE = 0;
        String viewModelMonthGet = null;
        ObservableBoolean viewModelIsFirstDayByMonth = null;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is day (1) plus view model (8) plus rebind all (16), so the day text is re-read
            // when its field, the view model or everything changes.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    viewModelDay = viewModel.dayText;
                }
                // Moves registration slot 0 to the current field; with a null view model it passes
                // null and stops observing the old field.
                updateRegistration(0, viewModelDay);

                if (viewModelDay != null) {
                    viewModelDayGet = viewModelDay.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelIsFirstDayByMonth = viewModel.selected;
                }
                updateRegistration(1, viewModelIsFirstDayByMonth);

                if (viewModelIsFirstDayByMonth != null) {
                    viewModelIsFirstDayByMonthGet = viewModelIsFirstDayByMonth.get();
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= viewModelIsFirstDayByMonthGet ? 64L : 32L;
                }
                // A true flag shows tvDayCount; false, or a null view model, hides it with GONE.
                viewModelIsFirstDayByMonthGetViewVISIBLEViewGONE = viewModelIsFirstDayByMonthGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    viewModelMonth = viewModel.monthText;
                }
                updateRegistration(2, viewModelMonth);

                if (viewModelMonth != null) {
                    viewModelMonthGet = viewModelMonth.get();
                }
            }

            // The click command is not observed, so only a new view model or a full rebind (mask
            // 0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (viewModel != null) {
                    viewModelOnCalendarItemClickCommand = viewModel.clickCommand;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelOnCalendarItemClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelDayGet);
        }

        // Bit 16 alone triggers this, so the text colour is applied only on a full rebind, never
        // on day or view model changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextView view = tvDay;
            view.setTextColor(ViewDataBinding.getColorFromResource(view, R.color.text_gary));
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            androidx.databinding.adapters
                    .TextViewBindingAdapter.setText(this.tvDayCount, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.tvDayCount.setVisibility(viewModelIsFirstDayByMonthGetViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask checked in executeBindings, so this forces every view to
            // refresh.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id this binding accepts; any other id returns false.
        if (48 == variableId) {
            setViewModel((PlaneDayItemViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaneDayItemViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 re-reads every view-model value, since every mask except the colour one
            // includes it.
            this.dirtyFlags = dirtyFlags | 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
