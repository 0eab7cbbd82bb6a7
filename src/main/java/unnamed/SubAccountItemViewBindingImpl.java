/*
 * Binds a SubAccountItemViewModel to a two-view row: a changed maskedPhone or setViewModel sets a
 * dirty bit and requests a rebind, and executeBindings redoes the phone text and, on a model
 * change, the unbind click command.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout sub_account_item_view, one sub-account: its masked phone number and an
 * unbind button (unbindCommand).
 */
public class SubAccountItemViewBindingImpl extends ViewDataBinding {
    private final TextView phoneText;
    private final TextView unbindButton;

    /**
     * May be null; the phone text is then cleared and the button is handed a null command.
     */
    private SubAccountItemViewModel viewModel;
    // 0x1 maskedPhone changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public SubAccountItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SubAccountItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, for maskedPhone.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.unbindButton = (TextView) bindings[2];
        this.unbindButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which both masks in executeBindings include.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((SubAccountItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SubAccountItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public SubAccountItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of slot 0 (maskedPhone) count; anything else returns false and
        // leaves the flags.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubAccountItemViewModel viewModel = this.viewModel;
        // Mask 7 covers the phone change, model replacement and full rebind, so new phone text
        // alone rewrites only this view.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> maskedPhone = viewModel != null ? viewModel.maskedPhone : null;
            updateRegistration(0, maskedPhone);
            TextViewBindingAdapter.setText(phoneText, maskedPhone != null ? maskedPhone.get() : null);
        }
        // Mask 6 leaves out the phone bit, so a phone change does not reattach the click command;
        // it is set again only for a new model or a full rebind.
        if ((dirtyFlags & 6L) != 0) {
            ViewAdapter.onClickCommand(unbindButton, viewModel != null ? viewModel.unbindCommand : null, false);
        }
    }
}
