/*
 * Binds a LinearLayout row with one TextView to an AllLessonItemViewModel4. When titleField equals
 * sourceTitle, the row is marked selected and the title turns bold textBlack; otherwise it is
 * normal text_gary. The title shows titleField, and a click runs saveCommand. onFieldChange,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later snapshots and clears those bits under the lock and recomputes just the
 * outputs whose masks match.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SettingItemBindingImpl extends LessonItemViewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView titleText;

    public SettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: index 0 is the root layout and index 1 the title text view. The superclass
        // gets 3, the number of observable ids handled in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone lies in every mask (0x1b, 0x18, 0x1c), so it forces a full refresh
                // and replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCur((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCur(androidx.databinding.ObservableField<java.lang.String> ViewModelCur, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is taken; any other id returns false.
        if (48 == variableId) {
            setViewModel((AllLessonItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllLessonItemViewModel4 ViewModel) {
        // Bit 4 is also in all three masks, so a new model re-reads and re-registers both
        // observables and re-reads the command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets a change that arrives mid-binding set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurInt0x0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCur = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        int viewModelKeyInt0x8080000 = 0;
        boolean viewModelCurInt0x100256 = false;
        BindingCommand viewModelOnClickReplyCommandViewMvvmPropertiesOnClickIsThrottleTrue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
        java.lang.String viewModelCurGet = null;
        android.graphics.Typeface viewModelKeyInt0x1TypefaceBOLDTypefaceNORMAL = null;
        AllLessonItemViewModel4 viewModel = this.viewModel;
        java.lang.String viewModelKeyGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // key and value both read titleField, and cur reads sourceTitle. With a null model
                // all three stay null.
                if (viewModel != null) {
                    // read viewModel.sourceTitle
                    viewModelCur = viewModel.sourceTitle;
                    // read viewModel.titleField
                    viewModelKey = viewModel.titleField;
                    // read viewModel.titleField
                    viewModelValue = viewModel.titleField;
                }


                // 0x1b means cur, key, viewModel or all: the selection look depends on both
                // strings, so a change to either recomputes it.
                if ((dirtyFlags & 0x1bL) != 0) {
                        updateRegistration(0, viewModelCur);
                        updateRegistration(1, viewModelKey);

                        if (viewModelCur != null) {
                            // read viewModel.sourceTitle.get()
                            viewModelCurGet = viewModelCur.get();
                        }
                        // Both strings are read before the null-safe comparison below. Two nulls
                        // count as equal, so a null model or two unset strings show the row as
                        // selected.
                        if (viewModelKey != null) {
                            // read viewModel.titleField.get()
                            viewModelKeyGet = viewModelKey.get();
                        }


                        // read viewModel.titleField.get() == viewModel.sourceTitle.get()
                        viewModelCurInt0x100256 = (viewModelKeyGet) == null ? (viewModelCurGet) == null : (viewModelKeyGet).equals(viewModelCurGet);
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(viewModelCurInt0x100256) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                        if(viewModelCurInt0x100256) {
                            viewModelKeyInt0x8080000 = getColorFromResource(titleText, R.color.textBlack);
                        }
                        else {
                            viewModelKeyInt0x8080000 = getColorFromResource(titleText, R.color.text_gary);
                        }
                        // The boolean becomes style 1 or 0, which defaultFromStyle reads as
                        // Typeface.BOLD or Typeface.NORMAL. Example: titleField "Run" and
                        // sourceTitle "Run" compare true, giving style 1 and bold textBlack text.
                        if(viewModelCurInt0x100256) {
                                viewModelCurInt0x0 = 1;
                        }
                        else {
                                viewModelCurInt0x0 = 0;
                        }
                        viewModelKeyInt0x1TypefaceBOLDTypefaceNORMAL = android.graphics.Typeface.defaultFromStyle(viewModelCurInt0x0);
                }


                // 0x18 means viewModel or all only. saveCommand is read as a plain field and is
                // not registered, so replacing it on the model shows only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saveCommand
                            viewModelOnClickReplyCommandViewMvvmPropertiesOnClickIsThrottleTrue = viewModel.saveCommand;
                        }
                }


                if ((dirtyFlags & 0x1cL) != 0) {
                        // titleField is registered a second time under id 2; a change reported for
                        // id 2 sets bit 2 and refreshes the displayed text.
                        updateRegistration(2, viewModelValue);
                        if (viewModelValue != null) {
                            // read viewModel.titleField.get()
                            viewModelValueGet = viewModelValue.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The same comparison drives the root's selected state through
            // BindingAdapters.setCardSelected and the title's typeface and color.
            BindingAdapters.setCardSelected(this.root, viewModelCurInt0x100256);
            this.titleText.setTypeface(viewModelKeyInt0x1TypefaceBOLDTypefaceNORMAL);
            this.titleText.setTextColor(viewModelKeyInt0x8080000);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds the root's click to saveCommand; a null model passes a null command.
            ViewAdapter.onClickCommand(this.root, viewModelOnClickReplyCommandViewMvvmPropertiesOnClickIsThrottleTrue, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelValueGet);
        }
    }

    // dirty flags: bit 0 cur, bit 1 key, bit 2 value, bit 3 viewModel, bit 4 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
