/*
 * Binds one day cell of a plan calendar to a CalendarDayItemViewModel with four observables: the
 * day and month strings and the chose and isFirstDayByMonth booleans. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings registers each observable under local ids 0 to 3, so
 * later changes come back through onFieldChange as their own bits. Each pass reads and writes only
 * the parts whose mask is hit, so toggling chose does not rewrite the day or month text. The
 * selected state is shown by swapping the day text's background drawable.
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

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one calendar day cell. It sets the day text, a background that depends on chose, and the
 * month text, which shows only on the first day of a month. It also sets a click command on the
 * root.
 */
public class LessonPlanCalendarItemViewBindingImpl extends LessonPlanCalendarItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 day, 0x2 chose, 0x4 isFirstDayByMonth, 0x8 month, 0x10 viewModel, 0x20 all
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the bindings, held here only to receive the click command. The TextViews in slots
     * 1 and 2 are handed to the superclass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 3 is the size of the bindings array; indexes 0 to 2 are read in the other constructor.
     */
    public LessonPlanCalendarItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }

    private LessonPlanCalendarItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields tracked, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        // Sets the 0x20 bit so the first executeBindings reads every field.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false and changes nothing.
        if (48 == variableId) {
            setViewModel((CalendarDayItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarDayItemViewModel viewModel) {
        // mViewModel is declared by the superclass. executeBindings reads it into a local after
        // taking the flags.
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x10L;
        }
        // Tells enclosing bindings that variable 48 changed before asking for this binding's own
        // rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs pending bits. This is safe because every mask in
            // executeBindings includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction on, because the field starts at -1 and only
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 day, 1 chose, 2
        // isFirstDayByMonth, 3 month.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDay((ObservableField<String>) object, fieldId);
            case 1:
                // chose and isFirstDayByMonth are ObservableBoolean, so their object is cast to
                // that type rather than to ObservableField.
                return onChangeViewModelChose((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsFirstDayByMonth((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMonth((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModelDay(ObservableField<String> viewModelDay, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 reaches only dayText's text, through the 0x31 mask.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChose(ObservableBoolean viewModelChose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reaches only the day background, through the 0x32 mask.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstDayByMonth(ObservableBoolean viewModelIsFirstDayByMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reaches only monthText's visibility, through the 0x34 mask.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonth(ObservableField<String> viewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 reaches only monthText's text, through the 0x38 mask.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local shadows the field of the same name. From here on, dirtyFlags means the
        // snapshot and this.dirtyFlags the live bits.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next pass.
            this.dirtyFlags = 0;
        }
        // Read after the flags are taken. A view model set during the pass still has 0x10 pending
        // for the next one.
        CalendarDayItemViewModel viewModel = this.mViewModel;
        String viewModelDay = null;
        Drawable viewModelChoseDrawable = null;
        // Starts at 0, the value of View.VISIBLE. It is written to the view only when 0x34 is hit,
        // and by then it has always been recomputed, so this default never reaches the view.
        int viewModelIsFirstDayByMonthVisibility = 0;
        String viewModelMonth = null;
        BindingCommand viewModelClickCommand = null;

        // 0x3f is the union of the six input bits. A pass with none of them set reads nothing, and
        // every later write mask also fails.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask is the field's own bit plus 0x10 and 0x20. For example, 0x31 is day,
            // viewModel and all.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.day
                ObservableField<String> viewModelDayField = null;
                if (viewModel != null) {
                    viewModelDayField = viewModel.day;
                }
                // Called even with null, so a field from a previous view model stops being
                // observed.
                updateRegistration(0, viewModelDayField);

                // Without a view model or day field the text stays null, and null is what dayText
                // receives.
                if (viewModelDayField != null) {
                    // read viewModel.day.get()
                    viewModelDay = viewModelDayField.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.chose
                boolean viewModelChose = false;
                ObservableBoolean viewModelChoseField = null;
                if (viewModel != null) {
                    viewModelChoseField = viewModel.chose;
                }
                // Registered under id 1, so a later flip of chose reaches onChangeViewModelChose.
                updateRegistration(1, viewModelChoseField);

                if (viewModelChoseField != null) {
                    // read viewModel.chose.get()
                    viewModelChose = viewModelChoseField.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelChose) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // viewModel.chose ? shape_plan_check : shape_plan_uncheck
                viewModelChoseDrawable = viewModelChose ? AppCompatResources.getDrawable(this.dayText.getContext(), R.drawable.shape_plan_check) : AppCompatResources.getDrawable(this.dayText.getContext(), R.drawable.shape_plan_uncheck);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.isFirstDayByMonth
                boolean viewModelIsFirstDayByMonth = false;
                ObservableBoolean viewModelIsFirstDayByMonthField = null;
                if (viewModel != null) {
                    viewModelIsFirstDayByMonthField = viewModel.isFirstDayByMonth;
                }
                // Registered under id 2, so a later flip of isFirstDayByMonth reaches
                // onChangeViewModelIsFirstDayByMonth.
                updateRegistration(2, viewModelIsFirstDayByMonthField);

                if (viewModelIsFirstDayByMonthField != null) {
                    // read viewModel.isFirstDayByMonth.get()
                    viewModelIsFirstDayByMonth = viewModelIsFirstDayByMonthField.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsFirstDayByMonth) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // viewModel.isFirstDayByMonth.get() ? View.VISIBLE : View.GONE
                viewModelIsFirstDayByMonthVisibility = viewModelIsFirstDayByMonth ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.month
                ObservableField<String> viewModelMonthField = null;
                if (viewModel != null) {
                    viewModelMonthField = viewModel.month;
                }
                // Registered under id 3, matching case 3 in onFieldChange.
                updateRegistration(3, viewModelMonthField);

                if (viewModelMonthField != null) {
                    // read viewModel.month.get()
                    viewModelMonth = viewModelMonthField.get();
                }
            }

            // clickCommand is a plain field, so it is refreshed only when the view model is
            // replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null view model the command stays null, and that null is what the root's
                // click adapter receives.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }

        // Each view is written under the same mask as its read, so unrelated field changes leave
        // it untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: chose going from false to true sets only 0x2. Among the write masks, only
            // 0x32 is hit, so the background changes to shape_plan_check while the texts,
            // visibility and click command are left as they were.
            ViewBindingAdapter.setBackground(this.dayText, viewModelChoseDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, viewModelDay);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null month, from a missing view model or field, is set as null text.
            TextViewBindingAdapter.setText(this.monthText, viewModelMonth);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // monthText is GONE unless isFirstDayByMonth is true.
            this.monthText.setVisibility(viewModelIsFirstDayByMonthVisibility);
        }
    }
}
