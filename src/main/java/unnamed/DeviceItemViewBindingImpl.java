/*
 * Binds a scanned DeviceItemViewModel to the device row. setViewModel records a dirty bit and
 * requests a rebind, and executeBindings then writes the device's Bluetooth name into the name
 * view and points the root's click at connectCommand. Two dirty bits are kept, one for a replaced
 * view model and one for a full invalidate, and either bit triggers the same writes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.list.DeviceItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout device_item_view, one device found by the scan: its name; a tap connects to it
 * (connectCommand).
 */
public class DeviceItemViewBindingImpl extends DeviceItemViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image view is registered by id, in slot 1; slot 2 holds the name view.
        sViewsWithIds.put(R.id.image_view, 1);
    }

    private final TextView nameView;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public DeviceItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root at 0, the image at 1 and the name view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DeviceItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to trigger the rebind, because executeBindings tests both
            // bits together.
            mDirtyFlags = 2L;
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
        if (48 == variableId) {
            setViewModel((DeviceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of the bindable view model property before the rebind is scheduled.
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
        // Mask 3 covers both bits, so flags of 1 or 2 both rebind, while 0 skips the writes.
        if ((dirtyFlags & 3L) != 0) {
            DeviceItemViewModel viewModel = this.viewModel;
            // A missing view model or device gives a null name; without a view model the click
            // command is null as well.
            android.bluetooth.BluetoothDevice device = viewModel != null ? viewModel.device.get() : null;
            TextViewBindingAdapter.setText(nameView, device != null ? device.getName() : null);
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.connectCommand : null, false);
        }
    }
}
