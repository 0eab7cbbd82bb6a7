/*
 * Declares the views and the bindable view model of the device list layout, and leaves applying
 * the model to a subclass that implements setViewModel and runs the passes.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.ui.device.list.DeviceListViewModel;

/**
 * Base of the generated binding for fragment_device_list: the included toolbar, the list of found
 * devices and the count above it.
 */
public abstract class FragmentDeviceListBinding extends ViewDataBinding {
    /**
     * The included toolbar is held as its own binding rather than as a view, so its bindings can
     * be executed from the subclass's pass.
     */
    public final ToolbarBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final TextView deviceCountText;

    /**
     * Marked bindable, which gives it variable id 48. The subclass assigns it in setViewModel and
     * reads it at bind time.
     */
    @Bindable
    public DeviceListViewModel viewModel;

    /**
     * The views arrive already found in the inflated root. localFieldCount is how many observables
     * the subclass registers.
     */
    public FragmentDeviceListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includeToolbar,
            RecyclerView recyclerView, TextView deviceCountText) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.deviceCountText = deviceCountText;
    }

    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);
}
