/*
 * Shows viewModel.text, an ObservableField<String>, in a single label and keeps watching that
 * field. setViewModel, invalidateAll and changes to the watched field each set a bit and request a
 * rebind. executeBindings reads and clears the bits, moves its observation onto the current field
 * and writes the label. Because the registration follows whatever field the view model holds,
 * replacing the view model drops the old field's listener on the next pass.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a LinearLayout root with one label. Dirty bits: 0x1 means viewModel.text changed,
 * 0x2 means a new viewModel was set, and 0x4 means invalidateAll was called.
 */
public class HeightItemViewBodyBindingImpl extends HeightItemViewBodyBinding {

    /**
     * Null includes and no id map mean every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public HeightItemViewBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root and bindings[1] is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeightItemViewBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot. Slot 0 tracks viewModel.text.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used by mapBindings to find views are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        // label is assigned by the superclass constructor, which is why its tag can be cleared
        // right here.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelValue(ObservableField<String> field, int fieldId) {
        // Only fieldId 0, a whole-field change, marks text dirty. Any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other id does not belong to this binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelValue((ObservableField<String>) object, fieldId);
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
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses the same instance.
        NumberItemViewModel viewModel = this.viewModel;
        java.lang.String text2 = null;
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> text = null;

        // Mask 0x7 covers all three bits, so any change rereads the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                text = viewModel.text;
            }
            // Moves observation slot 0 to the current field, which may be null.
            updateRegistration(0, text);


            if (text != null) {
                // read viewModel.text.get()
                viewModelText = text.get();
            }
            // A null viewModel or null field leaves text2 null, so the label is cleared.
            text2 = viewModelText;
        }
        // Same mask as above. For example, a text change alone gives flags 0x1, and 0x1 & 0x7 =
        // 0x1, so the label is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone still passes the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several calls
        // before the pass fold into one.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id accepted. The same id is passed to notifyPropertyChanged.
        if (48 == variableId) {
            setViewModel((NumberItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NumberItemViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass triggered by requestRebind reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: after a finished pass the flags are 0. This makes them 0x2, which passes
            // the 0x7 mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
