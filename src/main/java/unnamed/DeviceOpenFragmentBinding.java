/*
 * A data-binding class for a device-open layout that wires two clicks to a DeviceOpenViewModel.
 * The constructor collects seven views with mapBindings, passes four of them up to
 * DeviceOpenBinding and keeps the root, an image and a title itself. A long bit mask records
 * pending work: bit value 1 means the view model changed, and bit value 2 means a full rebind.
 * executeBindings clears the mask and applies only the parts whose bits were set. A tap on the
 * image goes through PositionClickListener to _internalCallbackOnClick, and a tap on the title
 * runs the view model's openCommand.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.device.open.DeviceOpenViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DeviceOpenFragmentBinding extends DeviceOpenBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView23, 3);
        sViewsWithIds.put(R.id.textView35, 4);
        sViewsWithIds.put(R.id.textView36, 5);
        sViewsWithIds.put(R.id.imageView26, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleTextView;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts at all bits set, but the constructor's invalidateAll replaces that with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public DeviceOpenFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private DeviceOpenFragmentBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (ImageView) bindings[6],
            (TextView) bindings[4],
            (TextView) bindings[5]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so it is not matched again.
        rootLayout.setTag(null);

        imageView = (ImageView) bindings[1];
        imageView.setTag(null);

        titleTextView = (TextView) bindings[2];
        titleTextView.setTag(null);

        setRootTag(root);
        // Uses source id 1, but the callback ignores the id, since there is only one click path.
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once into a local so a view model cleared at the same moment cannot cause a null
        // dereference; with no view model the tap does nothing.
        BaseViewModel viewModel = this.mViewModel;
        final boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            viewModel.finish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the same lock the setters use; a change that arrives
        // during binding sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DeviceOpenViewModel viewModel = this.mViewModel;
        BindingCommand devicesOpenCommand = null;

        // Mask 3 covers both bits. After construction the mask is 2, so 2 & 3 = 2 and the command
        // is read (null while no view model is set); after setViewModel the mask is 1, so 1 & 3 =
        // 1 and the command is bound again.
        long viewModelDirtyFlag = dirtyFlags & 3;
        if (viewModelDirtyFlag != 0) {
            if (viewModel != null) {
                devicesOpenCommand = viewModel.openCommand;
            }
        }

        // Only a full rebind (bit 2) reattaches the image listener; a mask of 1 from setViewModel
        // gives 1 & 2 = 0 and leaves it alone.
        if ((dirtyFlags & 2) != 0) {
            imageView.setOnClickListener(clickListener);
        }

        if (viewModelDirtyFlag != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(titleTextView, devicesOpenCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, so any pending view-model bit is
            // dropped; bit 2 already makes executeBindings read the command again through the mask
            // 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int propertyId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        @Nullable
        Object value
    ) {
        boolean variableSet = true;

        // 48 is the only variable id this layout handles; any other id returns false so the caller
        // knows nothing was set.
        if (48 == variableId) {
            setViewModel((DeviceOpenViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceOpenViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // Sets bit 1 so the next executeBindings rebinds the title command but not the image
            // listener.
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
