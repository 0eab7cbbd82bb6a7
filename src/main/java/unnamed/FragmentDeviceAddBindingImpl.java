/*
 * Binds the device-add layout to a DeviceAddViewModel, wiring iconView to backCommand and
 * addButton to openDeviceCommand. Nothing in the view model is observed, so there are only two
 * triggers: setViewModel, which sets bit 0x1 and announces id 48, and invalidateAll, which sets
 * 0x2. executeBindings reads and clears the bits under the lock and rebinds both click handlers
 * when either bit is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

/**
 * Binds the device-add layout. Clicks on the icon and on the add button run the view model's back
 * and open-device commands.
 */
public class FragmentDeviceAddBindingImpl extends DeviceAddBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // textView28 has an id but no expressions; it fills slot 3 of the 4 bindings looked up
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView28, 3);
    }
    /**
     * Slot 0, held here rather than in the base class.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2, the view that runs openDeviceCommand; only iconView and textView28 are held by the
     * base class.
     */
    @NonNull
    private final TextView addButton;

    public FragmentDeviceAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 iconView, 2 addButton, 3 textView28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing inside the view model is observed. Only
        // setViewModel or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // iconView is slot 1, passed to the base class above.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (android.widget.TextView) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits are 0x1 for view model set and 0x2 for full rebind. All bits start set until the
     * constructor narrows them to 0x2.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x2 alone makes executeBindings rebind both handlers.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the same id setViewModel announces; any other id returns false and leaves the
        // view model as it is.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.device.add.DeviceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.device.add.DeviceAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding under id 48, then schedules the
        // rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Read and cleared together under the lock, so a setViewModel arriving mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both stay null unless a bit is set and the view model is non-null.
        BindingCommand viewModelBackCommand = null;
        com.welvilin.fitness.ui.device.add.DeviceAddViewModel viewModel = this.mViewModel;
        BindingCommand viewModelOpenDeviceCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both commands bind as null.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.openDeviceCommand
                    viewModelOpenDeviceCommand = viewModel.openDeviceCommand;
                }
        }
        // Example: setViewModel(null) leaves flags 0x1, which passes the 0x3 mask, so both views
        // get a null command.
        if ((dirtyFlags & 0x3L) != 0) {

            // The command fields are read once per pass, so replacing a command later takes effect
            // only after another setViewModel.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addButton, viewModelOpenDeviceCommand, false);
        }
    }
}
