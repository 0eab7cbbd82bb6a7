package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated binding for drive_item_view_new: it keeps the DriveIconItemViewModel variable.
 */
public abstract class DriveItemViewNewBinding extends ViewDataBinding {
    @Bindable
    public DriveIconItemViewModel viewModel;

    public DriveItemViewNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DriveIconItemViewModel viewModel);
}
