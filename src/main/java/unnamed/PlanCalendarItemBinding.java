/*
 * Data binding for one calendar day cell: a ConstraintLayout root with a day text view and a month
 * text view, driven by a CalendarDayItemViewModel2. Setting the view model or any of five
 * observables it exposes sets bits in mDirtyFlags under the instance lock and schedules a rebind.
 * executeBindings then takes and clears the bits, reads only the values whose bits are set,
 * re-registers listeners on the observables it read, and finally writes text, color, background,
 * visibility, clickability and the click command to the views. Reads and writes use matching bit
 * masks, so each view is updated only when its inputs may have changed.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.PlanCalendar;

public class PlanCalendarItemBinding extends PlanCalendarItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // No views are looked up by id; mapBindings fills all three slots from the tree.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1;

    /** Construct a new PlanCalendarItemBinding. */
    public PlanCalendarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    /** Private constructor. Not for client use. */
    private PlanCalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the layout left on the root and both bound text views once mapBindings
        // has used them.
        this.rootLayout.setTag(null);
        this.dayTextView.setTag(null);
        this.monthTextView.setTag(null);

        setRootTag(root);
        // Sets bit 0x40 and schedules a pass, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings; the field's initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being updated lands in mDirtyFlags for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMonthGet = null;
        String viewModelDayGet = null;
        Drawable dayTextViewBackground = null;
        int dayTextViewTextColor = 0;
        int monthTextViewVisibility = 0;
        boolean viewModelPlanCalendarExistPlan = false;
        boolean viewModelChoseGet = false;
        boolean viewModelIsFirstDayByMonthGet = false;
        CalendarDayItemViewModel2 viewModel = this.viewModel;
        ObservableBoolean viewModelChose = null;
        PlanCalendar viewModelPlanCalendar = null;
        ObservableBoolean viewModelIsFirstDayByMonth = null;
        ObservableField<String> viewModelMonth = null;
        ObservableField<String> viewModelDay = null;
        BindingCommand viewModelClickCommand = null;

        // 0x7f covers bits 0 to 6: 0x1 planCalendar, 0x2 selected, 0x4 inCurrentMonth, 0x8
        // monthText and 0x10 dayText (set through onFieldChange), 0x20 a new view model, 0x40
        // invalidateAll. Each mask below is one field bit plus 0x20 and 0x40, so a new view model
        // or a full invalidation refreshes every view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // E.g. when only planCalendar reported a change, dirtyFlags is 0x1; 0x1 & 0x61 is
            // non-zero, so this block runs while the 0x62, 0x64, 0x68, 0x70 and 0x60 blocks are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planCalendar
                        viewModelPlanCalendar = viewModel.planCalendar;
                    }
                    // Registers id 0 on the current planCalendar, even when it is null, so its
                    // changes come back through onFieldChange as 0x1; a new view model moves the
                    // listener to the new object.
                    updateRegistration(0, viewModelPlanCalendar);
                    if (viewModelPlanCalendar != null) {
                        // read viewModel.planCalendar.isExistPlan()
                        viewModelPlanCalendarExistPlan = viewModelPlanCalendar.isExistPlan();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelPlanCalendarExistPlan) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // With no view model or no plan calendar, existPlan stays false and the
                    // btn_gary color is used.
                    dayTextViewTextColor = getColorFromResource(dayTextView, viewModelPlanCalendarExistPlan ? R.color.textBlack : R.color.btn_gary);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelChose = viewModel.selected;
                    }
                    // Id 1 watches selected; a null view model or field reads as false and picks
                    // the uncheck shape.
                    updateRegistration(1, viewModelChose);
                    if (viewModelChose != null) {
                        // read viewModel.selected.get()
                        viewModelChoseGet = viewModelChose.get();
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelChoseGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    dayTextViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(dayTextView.getContext(), viewModelChoseGet ? R.drawable.shape_plan_check : R.drawable.shape_plan_uncheck);
            }

            // Id 2 watches inCurrentMonth; when it is false or absent, the month label becomes
            // GONE and takes no space in the layout.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inCurrentMonth
                        viewModelIsFirstDayByMonth = viewModel.inCurrentMonth;
                    }
                    updateRegistration(2, viewModelIsFirstDayByMonth);
                    if (viewModelIsFirstDayByMonth != null) {
                        // read viewModel.inCurrentMonth.get()
                        viewModelIsFirstDayByMonthGet = viewModelIsFirstDayByMonth.get();
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelIsFirstDayByMonthGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // the month label is only shown on the first day of a month
                    monthTextViewVisibility = viewModelIsFirstDayByMonthGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthText
                        viewModelMonth = viewModel.monthText;
                    }
                    // Id 3 watches the month text; a null view model or field gives null text.
                    updateRegistration(3, viewModelMonth);

                    if (viewModelMonth != null) {
                        // read viewModel.monthText.get()
                        viewModelMonthGet = viewModelMonth.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayText
                        viewModelDay = viewModel.dayText;
                    }
                    // Id 4 watches the day text, with the same null handling.
                    updateRegistration(4, viewModelDay);

                    if (viewModelDay != null) {
                        // read viewModel.dayText.get()
                        viewModelDayGet = viewModelDay.get();
                    }
            }
            // The click command is a plain field with no listener, so it is reread only on 0x20 or
            // 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // View writes follow all reads and use the same mask as their read block, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x61L) != 0) {
            this.dayTextView.setTextColor(dayTextViewTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Binds the root's click to the command; the third argument is always true here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The root is clickable only when the day has a plan, using the flag read in the 0x61
            // block.
            this.rootLayout.setClickable(viewModelPlanCalendarExistPlan);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayTextView, dayTextViewBackground);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTextView, viewModelDayGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTextView, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.monthTextView.setVisibility(monthTextViewVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id for viewModel; any other id is ignored and returns false.
        if (48 == variableId) {
            setViewModel((CalendarDayItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration id from executeBindings to its dirty bit; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlanCalendar((PlanCalendar) object, fieldId);
            case 1 :
                return onChangeViewModelChose((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstDayByMonth((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDay((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlanCalendar(PlanCalendar ViewModelPlanCalendar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets 0x1; a change reported for a single
        // property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChose(ObservableBoolean ViewModelChose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstDayByMonth(ObservableBoolean ViewModelIsFirstDayByMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonth(ObservableField<String> ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(ObservableField<String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CalendarDayItemViewModel2 ViewModel) {
        // Stores the model before raising 0x20, so the next executeBindings reads the new object
        // and re-registers all five observables on it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that variable 48 changed, then schedules the rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
