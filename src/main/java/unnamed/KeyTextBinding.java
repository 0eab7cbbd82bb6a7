/*
 * Data binding that puts a LabItem's text into a TextView and binds its click command to the
 * container LinearLayout. pendingFlags records what changed: bit 1 for the observed text field,
 * bit 2 for a new item, and bit 4 for a full refresh. Writers set bits under the object lock, and
 * executeBindings consumes them.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class KeyTextBinding extends ReportLabItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, because no extra views are looked up by id.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView keyText;
    /**
     * -1 sets every bit until invalidateAll in the constructor resets it to 4.
     */
    private long pendingFlags = -1L;

    public KeyTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private KeyTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single slot used for the text
        // field.
        super(bindingComponent, view, 1);

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.keyText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 is registered, so other slots are ignored.
        return onChangeViewModelKey((ObservableField) obj, fieldId);
    }

    private boolean onChangeViewModelKey(ObservableField<String> observableField, int fieldId) {
        // Only field id 0 marks the text dirty; other property ids leave the flags unchanged and
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long dirtyFlags;
        ObservableField<String> observableField;
        BindingCommand bindingCommand = null;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // The snapshot and reset happen under the lock, so bits set by a concurrent change are
            // not lost.
            this.pendingFlags = 0L;
        }
        LabItem labItem = this.viewModel;
        long keyDirty = 7 & dirtyFlags;
        if (keyDirty != 0) {
            if (labItem != null) {
                observableField = labItem.text;
            } else {
                observableField = null;
            }
            // Re-points slot 0 at the current item's text field, or drops the registration if the
            // item is null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            } else {
                str = null;
            }
            if ((dirtyFlags & 6) != 0 && labItem != null) {
                bindingCommand = labItem.clickCommand;
            }
        } else {
            str = null;
        }
        // The listener is rebound only for bits 2 or 4. A text-only change (flags 1) gives 1 & 6 =
        // 0 and keeps the old listener.
        if ((dirtyFlags & 6) != 0) {
            ViewAdapter.onClickCommand(this.container, bindingCommand, false);
        }
        if (keyDirty != 0) {
            // A null item or field sets the text to null.
            TextViewBindingAdapter.setText(this.keyText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        // Bit 4 falls in both masks, so the next pass refreshes both the text and the listener.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (48 != variableId) {
            return false;
        }
        setViewModel((LabItem) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LabItem labItem) {
        this.viewModel = labItem;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reload both the text and the click command.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
