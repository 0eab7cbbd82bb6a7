/*
 * Binds the device-list fragment layout to its view model. It finds the views once, tracks changed
 * inputs in a bit mask, and on rebind pushes visibility, the list adapter, the toolbar model and a
 * click command to the views. Setting the view model, a change to the observed item list, or a
 * full invalidation each sets a bit and requests a rebind. executeBindings then reads and clears
 * the mask under the lock and updates only the views tied to the set bits. The included toolbar
 * binding gets the same invalidation and lifecycle owner, and runs after this one.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMyDeviceBinding extends FragmentMineDeviceBinding {

    /**
     * Describes the one included toolbar layout, attached under the root at binding slot 4; the 13
     * is the total slot count also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 12, for views that no expression writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivDeviceAction;
    /**
     * Bits: 0x1 toolbar include changed, 0x2 observed device list changed, 0x4 view model set, 0x8
     * full invalidation. Every bit starts set, so the first pass binds everything; reads and
     * writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{4},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_root, 5);
        sViewsWithIds.put(R.id.iv_device, 6);
        sViewsWithIds.put(R.id.tv_device_title, 7);
        sViewsWithIds.put(R.id.btn_, 8);
        sViewsWithIds.put(R.id.btn_add_balance, 9);
        sViewsWithIds.put(R.id.iv_balance, 10);
        sViewsWithIds.put(R.id.tv_balance_title, 11);
        sViewsWithIds.put(R.id.btn_disconnect, 12);
    }

    public FragmentMyDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views and the include into an array indexed by slot, then hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMyDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots, one per case in onFieldChange: 0 for the toolbar
        // include and 1 for the device item list.
        super(bindingComponent, root, 2
                , (TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ToolbarBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
        );
        // Clears the layout tags used for slot lookup on the views this class writes to.
        this.subtitleLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebinds are driven from here.
        setContainedBinding(this.toolbarInclude);
        this.deviceList.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivDeviceAction = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivDeviceAction.setTag(null);

        // Tags the root with this binding, then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than merging into it; 0x8 falls inside both masks, 0xe and
            // 0xc, used in executeBindings, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts, since its bindings run from this
        // binding's executeBindings.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 is the only variable this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set after storing the field; both masks in executeBindings include 0x4, so every
            // model-driven view refreshes.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 48 changed before scheduling the rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by observed slot; true tells the framework a rebind is needed,
        // false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelItems((androidx.databinding.ObservableList<DeviceItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 marks the include dirty; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DeviceItemViewModel> viewModelItems, int fieldId) {
        // Only field id 0 marks the list dirty; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the mask under the lock, so changes arriving during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelDeviceItemBinding = null;
        int deviceListVisibility = 0;
        BindingCommand viewModelOpenDeviceCommand = null;
        int subtitleLayoutVisibility = 0;
        androidx.databinding.ObservableList<DeviceItemViewModel> viewModelDeviceItems = null;
        boolean isEmpty = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelDataLoader = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        MyDeviceViewModel viewModel = this.viewModel;

        // 0xe covers the list, view-model and invalidation bits; a toolbar-only change (0x1) skips
        // this block.
        if ((dirtyFlags & 0xeL) != 0) {
                // With no view model, every value stays null and the list counts as empty.
                if (viewModel != null) {
                    // read viewModel.deviceItemBinding
                    viewModelDeviceItemBinding = viewModel.deviceItemBinding;
                    // read viewModel.dataLoader
                    viewModelDataLoader = viewModel.dataLoader;
                    // read viewModel.deviceItems
                    viewModelDeviceItems = viewModel.deviceItems;
                }
                // Points the slot-1 listener at the current list, so item adds or removes return
                // through onFieldChange as bit 0x2. A null list just drops the old listener.
                updateRegistration(1, viewModelDeviceItems);

                // read viewModel.deviceItems.size() == 0
                isEmpty = (viewModelDeviceItems != null ? viewModelDeviceItems.size() : 0) == 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.deviceItems.size() == 0 ? View.VISIBLE : View.GONE
                subtitleLayoutVisibility = isEmpty ? 0 : 8;
                // read viewModel.deviceItems.size() == 0 ? View.GONE : View.VISIBLE
                deviceListVisibility = isEmpty ? 8 : 0;
        }
        // 0xc leaves out the list bit, so item changes do not re-read the command or the toolbar
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.openDeviceCommand
                    viewModelOpenDeviceCommand = viewModel.openDeviceCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0 and 8 are View.VISIBLE and View.GONE. Example: three items give isEmpty false, so the
        // subtitle hides (8) and the list shows (0). An empty or null list reverses them.
        if ((dirtyFlags & 0xeL) != 0) {
            this.subtitleLayout.setVisibility(subtitleLayoutVisibility);
            this.deviceList.setVisibility(deviceListVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the view model's item layout binding, items and adapter to the RecyclerView;
            // the three trailing nulls leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.deviceList, viewModelDeviceItemBinding, viewModelDeviceItems, viewModelDataLoader, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both values are null when no view model is set.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.ivDeviceAction, viewModelOpenDeviceCommand, false);
        }
        // Runs the toolbar include's own pending bindings last, after its view model was assigned
        // above.
        executeBindingsOn(toolbarInclude);
    }

}
