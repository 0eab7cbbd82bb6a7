/*
 * Binds one device icon: an ImageView takes its resource from the view model's observable icon.
 * Three dirty bits record an icon change, a new view model and a full rebind. executeBindings
 * registers the current icon in listener slot 0, so that set() calls on it come back through
 * onFieldChange and schedule another rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

/**
 * Binding for the layouts drive_item_view and drive_item_view_new: one device icon, the drawable
 * that the item's icon holds.
 */
public class DriveItemViewBindingImpl extends DriveItemViewBinding {
    /**
     * Empty map: the image view is found by tag in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ImageView mboundView1;

    /**
     * Bits: 0x1 icon value changed, 0x2 view model replaced, 0x4 full rebind; -1 only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DriveItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DriveItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which holds the registration for the view model's icon.
        super(bindingComponent, root, 1);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewModel((DriveIconItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DriveIconItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon registration; any other slot or field id is ignored.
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
        DriveIconItemViewModel viewModel = this.viewModel;
        int icon = 0;
        // 7 covers all three bits, so any of them re-reads the icon and sets the image.
        if ((dirtyFlags & 7L) != 0) {
            ObservableInt viewModelIcon = viewModel != null ? viewModel.icon : null;
            // Points slot 0 at the current icon, so after a new view model is set, changes from
            // the old icon stop arriving here.
            updateRegistration(0, viewModelIcon);
            if (viewModelIcon != null) {
                icon = viewModelIcon.get();
            }
            // With no view model or icon, resource id 0 is passed.
            this.mboundView1.setImageResource(icon);
        }
    }
}
