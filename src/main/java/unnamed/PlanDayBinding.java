/*
 * Binds one day cell of a plan calendar to a CalendarDay: the day number, an optional month label,
 * the day's background and text color, and a click command on the root. Five observables on the
 * model each own a dirty bit, and setViewModel and invalidateAll add bits of their own.
 * executeBindings then recomputes and applies only the outputs whose inputs are flagged. Whether
 * the day has a plan decides both its text color and whether the root accepts clicks. The selected
 * flag picks the background drawable, and the month flag shows or hides the month label.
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
import com.welvilin.fitness.data.entity.Dates;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PlanDayBinding extends BasePlanDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty bits: 0x1 date, 0x2 selected, 0x4 showMonth, 0x8 monthText, 0x10 dayText,
    // 0x20 viewModel, 0x40 full rebind
    private long dirtyFlags = -1L;

    public PlanDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        // The 3 here counts the mapped views (the root plus two texts), unlike the 5 given to
        // super.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds));
    }

    private PlanDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Index 0 is the root layout. The two text views at indices 1 and 2 go to the superclass,
        // which holds dayText and monthText; their tags are cleared here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone is inside every mask executeBindings tests, so this refreshes all
            // views.
            dirtyFlags = 0x40L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted, and its value is cast to CalendarDay; any other id returns false
        // and leaves the binding unchanged.
        if (48 == variableId) {
            setViewModel((CalendarDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 is date, 1 selected, 2 showMonth, 3
        // monthText and 4 dayText. Dates is registered like the others, so it must itself be an
        // Observable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlanCalendar((Dates) object, fieldId);
            case 1:
                return onChangeViewModelChose((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsFirstDayByMonth((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDay((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlanCalendar(Dates dates, int fieldId) {
        // Reacts only to whole-object notifications (field id 0). A property-specific change on
        // Dates is ignored and returns false, so isExistPlan is not re-read for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChose(ObservableBoolean viewModelChose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstDayByMonth(ObservableBoolean viewModelIsFirstDayByMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(ObservableField<String> viewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDay(ObservableField<String> viewModelDay, int fieldId) {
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
        // The flags are snapshotted and zeroed under the lock, so changes that arrive during this
        // pass schedule a later one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMonthGet = null;
        boolean planExist = false;
        Dates viewModelPlanCalendar = null;
        ObservableBoolean viewModelChose = null;
        ObservableBoolean viewModelIsFirstDayByMonth = null;
        int dayTextColor = 0;
        ObservableField<String> viewModelMonth = null;
        ObservableField<String> viewModelDay = null;
        CalendarDay viewModel = this.viewModel;
        Drawable dayBackground = null;
        String viewModelDayGet = null;
        int monthVisibility = 0;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7f) != 0) {

            // A null model or date leaves planExist false, so the day is drawn gray and the root
            // is not clickable.
            if ((dirtyFlags & 0x61) != 0) {
                if (viewModel != null) {
                    viewModelPlanCalendar = viewModel.date;
                }
                updateRegistration(0, viewModelPlanCalendar);

                if (viewModelPlanCalendar != null) {
                    planExist = viewModelPlanCalendar.isExistPlan();
                }
                if ((dirtyFlags & 0x61) != 0) {
                    if (planExist) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // days with a plan are drawn dark, others gray
                dayTextColor = ViewDataBinding.getColorFromResource(this.dayText, planExist ? R.color.textBlack : R.color.btn_gary);
            }

            // With no model or no selected field, chose stays false and the unchecked shape is
            // used.
            if ((dirtyFlags & 0x62) != 0) {
                if (viewModel != null) {
                    viewModelChose = viewModel.selected;
                }
                updateRegistration(1, viewModelChose);

                boolean chose = false;
                if (viewModelChose != null) {
                    chose = viewModelChose.get();
                }
                if ((dirtyFlags & 0x62) != 0) {
                    if (chose) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The drawable is resolved through AppCompatResources with the day text's own
                // context.
                dayBackground = AppCompatResources.getDrawable(this.dayText.getContext(),
                        chose ? R.drawable.shape_plan_check : R.drawable.shape_plan_uncheck);
            }
            // showMonth true shows the month label; false or missing hides it with GONE, which
            // also frees its space in the layout.
            if ((dirtyFlags & 0x64) != 0) {
                if (viewModel != null) {
                    viewModelIsFirstDayByMonth = viewModel.showMonth;
                }
                updateRegistration(2, viewModelIsFirstDayByMonth);

                boolean firstDayByMonth = false;
                if (viewModelIsFirstDayByMonth != null) {
                    firstDayByMonth = viewModelIsFirstDayByMonth.get();
                }
                if ((dirtyFlags & 0x64) != 0) {
                    if (firstDayByMonth) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                monthVisibility = firstDayByMonth ? View.VISIBLE : View.GONE;
            }
            // Month and day text are read only on their own bit, the model bit or a full rebind; a
            // missing value sets null text.
            if ((dirtyFlags & 0x68) != 0) {
                if (viewModel != null) {
                    viewModelMonth = viewModel.monthText;
                }
                updateRegistration(3, viewModelMonth);

                if (viewModelMonth != null) {
                    viewModelMonthGet = viewModelMonth.get();
                }
            }
            if ((dirtyFlags & 0x70) != 0) {
                if (viewModel != null) {
                    viewModelDay = viewModel.dayText;
                }
                updateRegistration(4, viewModelDay);

                if (viewModelDay != null) {
                    viewModelDayGet = viewModelDay.get();
                }
            }
            // The click command is not observable, so it is reloaded only for a new model or a
            // full rebind.
            if ((dirtyFlags & 0x60) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        // Clickability is tied to planExist, so days without a plan ignore taps.
        if ((dirtyFlags & 0x61L) != 0) {
            this.rootLayout.setClickable(planExist);
            this.dayText.setTextColor(dayTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.dayText, dayBackground);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, viewModelDayGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.monthText, viewModelMonthGet);
        }
        // Whenever this block runs, the 0x61 block has also run, because every bit of 0x60 is in
        // 0x61. Setting clickable again after the command is attached leaves the final state equal
        // to planExist.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            this.rootLayout.setClickable(planExist);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.monthText.setVisibility(monthVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable CalendarDay ViewModel) {
        // The new model is stored before flagging 0x20 so the next pass reads it. Notifying 48
        // informs observers of this binding's variable, and requestRebind schedules
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
