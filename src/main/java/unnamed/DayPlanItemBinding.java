/*
 * Binds one calendar-day cell to a CalendarDayViewModel. The root ConstraintLayout takes the click
 * command and is clickable only when the day's PlanCalendar reports a plan. The day TextView gets
 * its text, text colour and a checked or unchecked background, and the month TextView is visible
 * only when showMonthLabel is true. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock
 * and updates just the views whose inputs changed, with registration slots 0 to 4 tied to the
 * matching onFieldChange cases.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.PlanCalendar;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DayPlanItemBinding extends DayPlanItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each input has one bit: 1 calendar, 2 selected, 4 showMonthLabel, 8 monthText, 16 dayText,
     * 32 the view model itself and 64 a full rebind. Starting at -1 sets every bit, so the first
     * executeBindings refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public DayPlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the inflated layout into an array. Index 0 is the
        // root layout, and indexes 1 and 2 are the two TextViews passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DayPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding registers, matching the five cases of
        // onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 64 is enough for a full refresh, because every mask tested in
            // executeBindings (97, 98, 100, 104, 112, 96) contains it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is accepted; any other id returns false so the caller knows this
        // binding does not hold it. The value is cast, so an object that is not a
        // CalendarDayViewModel throws ClassCastException.
        if (48 != variableId) {
            return false;
        }
        setViewModel((CalendarDayViewModel) variable);
        return true;
    }

    private boolean onChangeViewModelPlanCalendar(PlanCalendar planCalendar, int fieldId) {
        // fieldId 0 is the whole-object change id (BR._all). Any other property id returns false,
        // so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChose(ObservableBoolean chose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstDayByMonth(ObservableBoolean isFirstDayByMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(ObservableField<String> month, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDay(ObservableField<String> day, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // calendar, 1 selected, 2 showMonthLabel, 3 monthText, 4 dayText. The casts here depend on
        // that mapping.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlanCalendar((PlanCalendar) object, fieldId);
            case 1:
                return onChangeViewModelChose((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsFirstDayByMonth((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMonth((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelDay((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CalendarDayViewModel viewModel) {
        // Bit 32 marks every section that reads from the view model. notifyPropertyChanged(48)
        // tells observers of this binding that the variable changed before the rebind is
        // requested.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String monthTextValue = null;
        int chosenTextColor = 0;
        Drawable chosenBackground = null;
        String dayTextValue = null;
        int monthVisibility = 0;
        BindingCommand commandValue = null;
        boolean planData = false;
        // The flags are copied and reset inside the lock. A change that arrives while the views
        // are being updated sets a new bit and is picked up by the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CalendarDayViewModel calendarDayViewModel = this.viewModel;
        // 127 covers bits 1 through 64, so nothing is read from the view model when no flag is
        // set.
        if ((127 & dirtyFlags) != 0) {
            PlanCalendar planCalendar;
            ObservableBoolean chose;
            ObservableBoolean isFirstDayByMonth;
            // 97 is 64 | 32 | 1, so plan state is recomputed on a full rebind, a new view model or
            // a calendar change. For example, after only dayText changes the flags are 16 and this
            // block is skipped.
            if ((dirtyFlags & 97) != 0) {
                if (calendarDayViewModel != null) {
                    planCalendar = calendarDayViewModel.calendar;
                } else {
                    planCalendar = null;
                }
                // Re-registering slot 0 moves the listener to the current calendar object. With a
                // null view model the object is null and planData stays false.
                updateRegistration(0, planCalendar);
                if (planCalendar != null) {
                    planData = planCalendar.isExistPlan();
                }
                if ((dirtyFlags & 97) != 0) {
                    if (planData) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                chosenTextColor = ViewDataBinding.getColorFromResource(this.tvDay, planData ? R.color.textBlack : R.color.btn_gary);
            }
            if ((dirtyFlags & 98) != 0) {
                if (calendarDayViewModel != null) {
                    chose = calendarDayViewModel.selected;
                } else {
                    chose = null;
                }
                updateRegistration(1, chose);
                // A missing selected flag counts as not chosen, so the cell gets the unchecked
                // shape.
                boolean chooseData = chose != null ? chose.get() : false;
                if ((dirtyFlags & 98) != 0) {
                    if (chooseData) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                chosenBackground = AppCompatResources.getDrawable(this.tvDay.getContext(), chooseData ? R.drawable.shape_plan_check : R.drawable.shape_plan_uncheck);
            }
            if ((dirtyFlags & 100) != 0) {
                if (calendarDayViewModel != null) {
                    isFirstDayByMonth = calendarDayViewModel.showMonthLabel;
                } else {
                    isFirstDayByMonth = null;
                }
                updateRegistration(2, isFirstDayByMonth);
                boolean monthLabelFirstDay = isFirstDayByMonth != null ? isFirstDayByMonth.get() : false;
                if ((dirtyFlags & 100) != 0) {
                    if (monthLabelFirstDay) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // 8 is View.GONE. Otherwise monthVisibility stays 0 (View.VISIBLE), so the month
                // label shows only when showMonthLabel is true.
                if (!monthLabelFirstDay) {
                    monthVisibility = 8;
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> month;
                if (calendarDayViewModel != null) {
                    month = calendarDayViewModel.monthText;
                } else {
                    month = null;
                }
                updateRegistration(3, month);
                if (month != null) {
                    monthTextValue = month.get();
                } else {
                    monthTextValue = null;
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> dayText;
                if (calendarDayViewModel != null) {
                    dayText = calendarDayViewModel.dayText;
                } else {
                    dayText = null;
                }
                updateRegistration(4, dayText);
                if (dayText != null) {
                    dayTextValue = dayText.get();
                }
            }
            if ((dirtyFlags & 96) != 0 && calendarDayViewModel != null) {
                commandValue = calendarDayViewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 97) != 0) {
            this.rootLayout.setClickable(planData);
            this.tvDay.setTextColor(chosenTextColor);
        }
        if ((dirtyFlags & 96) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, commandValue, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // Clickable is applied again after the click command is bound, so the final state
            // follows planData whatever onClickCommand does to the view. A day without a plan
            // stays not clickable.
            this.rootLayout.setClickable(planData);
        }
        if ((dirtyFlags & 98) != 0) {
            ViewBindingAdapter.setBackground(this.tvDay, chosenBackground);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, dayTextValue);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, monthTextValue);
        }
        if ((dirtyFlags & 100) != 0) {
            this.tvMonth.setVisibility(monthVisibility);
        }
    }
}
