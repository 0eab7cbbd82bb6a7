/*
 * Keeps a calendar-style cell's views in step with a CalendarCellViewModel: an icon, a text value
 * and a clickable root. Observable changes and setViewModel only set bits in dirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later takes and clears those bits and
 * reapplies only the views whose inputs changed. The icon's visibility and the text's weight and
 * color all come from one test: whether the model's cur and key hold the same number. The text
 * content and the click command are tracked separately.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CalendarCellBinding extends LessonSearchSortItemBinding {

    /**
     * Both lookup tables are null: the layout has no includes and no id-only views beyond the
     * three tagged slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView iconView;

    @NonNull
    private final TextView valueView;
    // dirty bits: 0x1 cur, 0x2 key, 0x4 value, 0x8 viewModel, 0x10 full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a three-slot array, which the private
     * constructor unpacks.
     */
    public CalendarCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 3, sIncludes, sViewsWithIds));
    }

    private CalendarCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable slots, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
        );
        // Slot 0 is the root ConstraintLayout, slot 1 the icon and slot 2 the text; clearing each
        // tag removes the binding marker mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x10 alone is inside every mask executeBindings tests,
            // so it forces every view to refresh.
            dirtyFlags = 0x10L;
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
        // Only variable id 48 is taken, and its value is cast to CalendarCellViewModel, so another
        // type under that id throws ClassCastException; any other id returns false.
        if (48 == variableId) {
            setViewModel((CalendarCellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is cur, 1 is
        // key and 2 is value.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCur((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelKey((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCur(ObservableInt viewModelCur, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableInt sends on set; any other id
        // is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKey(ObservableInt viewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        int viewModelCurGET2031616 = 0;
        int viewModelKeyGET2031616 = 0;
        ObservableInt viewModelCur = null;
        ObservableInt viewModelKey = null;
        java.lang.String viewModelValueGET1044480 = null;
        Typeface viewModelKeyGetViewModelCurGetTypefaceDEFAULTBOLDTypefaceNORMAL = null;
        ObservableField<String> viewModelValue = null;
        CalendarCellViewModel viewModel = this.viewModel;
        int viewModelKeyGetViewModelCurColor = 0;
        boolean viewModelCurEqualsViewModelKeyBoolean00 = false;
        int viewModelCurEqualsViewModelKeyBooleanVISIBLEGONE = 0;

        if ((dirtyFlags & 0x1f) != 0) {

            // Runs when cur, key, the view model or a full rebind is dirty, because all three
            // styling outputs depend on both numbers.
            if ((dirtyFlags & 0x1b) != 0) {
                if (viewModel != null) {
                    // read viewModel.cur
                    viewModelCur = viewModel.cur;
                    // read viewModel.key
                    viewModelKey = viewModel.key;
                }
                // Called even with null, which drops any listener left on a previous view model's
                // field.
                updateRegistration(0, viewModelCur);
                updateRegistration(1, viewModelKey);

                // A missing model or observable leaves its number at 0. With no view model both
                // are 0 and compare equal, so the icon shows and the text is bold black. With cur
                // 3 and key 5 the icon is GONE and the text is normal weight in text_gary.
                if (viewModelCur != null) {
                    // read viewModel.cur.get()
                    viewModelCurGET2031616 = viewModelCur.get();
                }
                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGET2031616 = viewModelKey.get();
                }

                // read (viewModel.cur.get()) == (viewModel.key.get())
                viewModelCurEqualsViewModelKeyBoolean00 = (viewModelCurGET2031616) == (viewModelKeyGET2031616);
                if ((dirtyFlags & 0x1b) != 0) {
                    if (viewModelCurEqualsViewModelKeyBoolean00) {
                        dirtyFlags |= 0x40L|0x100L|0x400L;
                    } else {
                        dirtyFlags |= 0x20L|0x80L|0x200L;
                    }
                }

                // read (viewModel.cur.get()) == (viewModel.key.get()) ? R.color.textBlack : R.color.text_gary
                viewModelKeyGetViewModelCurColor = getColorFromResource(this.valueView, viewModelCurEqualsViewModelKeyBoolean00 ? R.color.textBlack : R.color.text_gary);
                // read (viewModel.cur.get()) == (viewModel.key.get()) ? View.VISIBLE : View.GONE
                viewModelCurEqualsViewModelKeyBooleanVISIBLEGONE = (viewModelCurEqualsViewModelKeyBoolean00) ? View.VISIBLE : View.GONE;

                // read (viewModel.cur.get()) == (viewModel.key.get()) ? Typeface.BOLD : Typeface.NORMAL
                viewModelKeyGetViewModelCurGetTypefaceDEFAULTBOLDTypefaceNORMAL = Typeface.defaultFromStyle(viewModelCurEqualsViewModelKeyBoolean00 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            }

            // The click command is a plain field, not an observable, so only a new view model or a
            // full rebind reloads it.
            if ((dirtyFlags & 0x18) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // value is re-read on its own bit, on the view model bit or on a full rebind; a null
            // model or field gives null text.
            if ((dirtyFlags & 0x1c) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                updateRegistration(2, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGET1044480 = viewModelValue.get();
                }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is never set from a
        // local left at its default by a skipped read.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        // Visibility, weight and color are applied together because they come from the same
        // cur/key comparison.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.iconView.setVisibility((viewModelCurEqualsViewModelKeyBooleanVISIBLEGONE));
            this.valueView.setTypeface(viewModelKeyGetViewModelCurGetTypefaceDEFAULTBOLDTypefaceNORMAL);
            this.valueView.setTextColor(viewModelKeyGetViewModelCurColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelValueGET1044480);
        }
    }

    @Override
    public void setViewModel(@Nullable CalendarCellViewModel ViewModel) {
        // The model is stored before the flag and rebind request, so the next executeBindings
        // reads it; notifying 48 lets anything observing this binding's variable see the change.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
