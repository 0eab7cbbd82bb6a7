/*
 * Keeps a selectable row in step with an AllLessonItemViewModel whose cur, key and value are
 * observable strings. executeBindings registers all three, so a change to any of them reaches
 * onFieldChange, which sets that field's bit. The next pass then redoes only the outputs that
 * depend on the dirty bits. When cur equals key, the container is marked selected and the text is
 * bold in textBlack; otherwise it is normal weight in text_gary. A click on the container goes to
 * clickCommand.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a key/value row. The text is bold and dark and the card is selected when cur equals key,
 * and the text always shows value.
 */
public class LessonItemViewBindingImpl extends ViewDataBinding {

    /**
     * Assign it through setViewModel, which also sets bit 0x8. Writing the field directly marks
     * nothing dirty and triggers no rebind.
     */
    public AllLessonItemViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textView;
    /**
     * The dirty bits are: 0x1 cur, 0x2 key, 0x4 value, 0x8 view model, 0x10 full rebind. The value
     * -1 marks everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LessonItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 the
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LessonItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the cur, key and value observables, registered as ids 0,
        // 1 and 2 below.
        super(bindingComponent, root, 3);
        // The root LinearLayout receives both the selected state and the click.
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.textView = ((TextView) bindings[1]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask tested in executeBindings, so all views refresh on the
            // next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the view model's variable id. Any other id is refused by returning false.
        if (48 == variableId) {
            setViewModel((AllLessonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the ids passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                // The casts rely on ids 0 to 2 only ever being registered with
                // ObservableField<String> objects.
                return onChangeViewModelCur((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelKey((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCur(ObservableField<String> viewModelCur, int fieldId) {
        // Field id 0 means the whole observable changed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Cur bit 0x1. Like key, it feeds the match test, the selected state and the text
                // style, but not the text itself.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKey(ObservableField<String> viewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Value bit 0x4 reaches only the text, through the 0x1c mask.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change arriving mid-bind
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewColor = 0;
        boolean viewModelCurIsSame = false;
        Typeface textViewTypeface = null;
        AllLessonItemViewModel viewModel = this.viewModel;
        String viewModelValueGet = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b means cur, key, view model or full rebind is dirty, so the match state is
            // recomputed.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<String> viewModelCur = null;
                ObservableField<String> viewModelKey = null;
                if (viewModel != null) {
                    // read viewModel.cur
                    viewModelCur = viewModel.cur;
                    // read viewModel.key
                    viewModelKey = viewModel.key;
                }
                // Registered even when null, so the observers leave a previous view model's fields
                // when the view model changes.
                updateRegistration(0, viewModelCur);
                updateRegistration(1, viewModelKey);


                // read viewModel.cur.get() == viewModel.key.get()
                viewModelCurIsSame = java.util.Objects.equals((viewModelCur != null ? viewModelCur.get() : null), (viewModelKey != null ? viewModelKey.get() : null));
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelCurIsSame) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.cur.get() == viewModel.key.get() ? @color/textBlack : @color/text_gary
                viewModelViewColor = ViewDataBinding.getColorFromResource(textView, viewModelCurIsSame ? R.color.textBlack : R.color.text_gary);
                // read viewModel.cur.get() == viewModel.key.get() ? bold : normal
                textViewTypeface = Typeface.defaultFromStyle(viewModelCurIsSame ? 1 : 0);
            }
            // 0x18 means the view model changed or a full rebind is pending. Only then is the
            // click command re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0x1c covers value, view model or full rebind. A null view model binds null text.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelValue = null;

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
                    // Value is registered as local id 2, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
            // The selected state, typeface and color are written together under 0x1b, so a change
            // to value alone leaves them untouched.
            BindingAdapters.setCardSelected(this.container, viewModelCurIsSame);

            this.textView.setTypeface(textViewTypeface);
            this.textView.setTextColor(viewModelViewColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // clickCommand is not observed, so the click is rebound only when the view model
            // changes or on a full rebind.
            ViewAdapter.onClickCommand(this.container, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value or view model sets null text.
            TextViewBindingAdapter.setText(this.textView, viewModelValueGet);
        }
    }

    /**
     * Bit 0x8 falls in all three write masks, so a new view model rewrites every view on the next
     * pass.
     */
    public void setViewModel(@Nullable AllLessonItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells enclosing bindings that variable 48 changed before asking for this binding's own
        // rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
