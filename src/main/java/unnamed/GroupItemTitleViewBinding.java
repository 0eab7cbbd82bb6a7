/*
 * Shows one text, viewModel.groupNo, in the title TextView of layout group_item_title_view.
 * setViewModel and invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either is set, writes the text. No
 * observable fields are watched, so a later change inside the view model shows only after
 * setViewModel or invalidateAll.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout group_item_title_view: a section title of the group list (the groups created, the groups joined).
 */
public class GroupItemTitleViewBinding extends ViewDataBinding {
    private final TextView titleText;

    private GroupItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects two views by their tags: index 0 is the root and index 1 is the title.
     */
    public GroupItemTitleViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Clears the lookup tags of both mapped views, then calls invalidateAll so the first pass
     * binds the text.
     */
    private GroupItemTitleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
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
        if (48 == variableId) {
            setViewModel((GroupItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GroupItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public GroupItemViewModel getViewModel() {
        return viewModel;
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
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the text
        // is written.
        if ((dirtyFlags & 3L) != 0) {
            GroupItemViewModel viewModel = this.viewModel;
            TextViewBindingAdapter.setText(titleText, viewModel != null ? viewModel.groupNo : null);
        }
    }
}
