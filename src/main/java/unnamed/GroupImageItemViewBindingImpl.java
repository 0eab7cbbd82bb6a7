/*
 * Shows one group member's avatar. Setting the view model marks the binding dirty, and the next
 * executeBindings passes its avatar value to the avatar adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout group_image_item_view: one member's avatar in a group row.
 */
public class GroupImageItemViewBindingImpl extends GroupImageItemViewBinding {
    private final ImageView avatarView;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public GroupImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views: the root at index 0 and the avatar at index 1. There are no includes and no
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GroupImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so a changed avatar on the same model is not shown until
        // setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; the initial -1 already covers both bits.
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
            setViewModel((GroupItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GroupItemModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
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
        // 3 covers both bits, so either a new view model or a full rebind refreshes the avatar;
        // with no view model, null is passed.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setAvatar(avatarView, viewModel != null ? viewModel.avatar : null);
        }
    }
}
