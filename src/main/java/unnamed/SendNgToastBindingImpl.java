/*
 * Shows the subTitle string on the toast's only text view. setSubTitle stores it and marks bit
 * 0x1, and executeBindings writes it whenever that bit or the full-rebind bit 0x2 is set. subTitle
 * is a plain String, so a new value shows only through another setSubTitle call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for layout send_ng_toast: the toast text shows subTitle.
 */
public class SendNgToastBindingImpl extends SendNgToastBinding {
    private long mDirtyFlags = -1L;

    public SendNgToastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 tagged views are mapped: the root and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SendNgToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observables, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 42 is the variable id of subTitle; any other id is refused with false.
        if (42 == variableId) {
            setSubTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 3L covers a new subtitle or a full rebind; a null subTitle is handed to the adapter as
        // it is.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(titleView, subTitle);
        }
    }
}
