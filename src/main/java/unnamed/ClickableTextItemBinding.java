/*
 * Data binding for a clickable row made of a container and a text view, fed by a view model with
 * an observable text field and a click command. A new view model, a full invalidate or a change in
 * the observed text each sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views they select.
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

/**
 * Clickable Text
 */
public class ClickableTextItemBinding extends BaseBinding {

    /**
     * Both are null because the layout has no included layouts and no extra id-mapped views to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textView;

    /**
     * Bit 0x1 marks a text change, 0x2 a new view model and 0x4 a full invalidate; the starting
     * value -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ClickableTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 48 is handled; any other id returns false and is ignored.
        if (48 == variableId) {
            setViewModel((LabItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LabItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKey((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKey(ObservableField<String> key, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means that a change arriving during
            // the update sets new bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewText = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<String> viewModelText = null;
        LabItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
            // Registers local slot 0 on the current text field, so its later changes come back
            // through onFieldChange.
            updateRegistration(0, viewModelText);


            if (viewModelText != null) {
                // read viewModel.text.get()
                textViewText = viewModelText.get();
            }
        }
        // A text-only change (flags 0x1) passes the 0x7 check but not 0x6, so the text is
        // refreshed and the click command is left as it was bound.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, viewModelClickCommand,
                    false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }
}
