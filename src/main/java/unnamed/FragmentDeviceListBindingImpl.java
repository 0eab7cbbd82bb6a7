/*
 * Applies a DeviceListViewModel to the device list screen. A new model, or a change in its
 * observed deviceItems list, sets dirty bits and requests a pass. executeBindings then clears the
 * bits and refreshes only the parts whose masks they hit. The toolbar view model goes to the
 * included ToolbarBinding, deviceItems and itemBinding go to the RecyclerView adapter, and the
 * item count goes to the label. The list is registered as local field 1, so editing it starts a
 * pass without a new model, and every pass ends by executing the toolbar's own bindings.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.list.DeviceItemViewModel;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Device list screen: an included toolbar, a RecyclerView of device items and a count label. Dirty
 * bits: 0x1 is a toolbar change, 0x2 a deviceItems list change, 0x4 a replaced view model, 0x8 a
 * full rebind.
 */
public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {
    /**
     * Describes the toolbar include for mapBindings, which uses it to find and inflate the
     * included binding. It is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id, so every slot is filled from a tag or from the
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout from slot 0. It is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into four slots, and the array is handed to the private
     * constructor, which casts each slot.
     */
    public FragmentDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read under the same lock that every writer of it uses.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar's pending work counts too, since this binding's pass executes it.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable. Other ids return false.
        if (48 == variableId) {
            setViewModel((DeviceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both masks in i() (0xc and 0xe). The toolbar is invalidated too, so
            // it fully rebinds.
            this.dirtyFlags = 0x8L;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Local field 0 is the included toolbar and 1 the deviceItems list. This matches the 2
        // local fields passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) obj, i);
            case 1:
                // This cast holds because registration 1 is only ever made with
                // viewModel.deviceItems in executeBindings.
                return onChangeViewModelDeviceItems((ObservableList<DeviceItemViewModel>) obj, i);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Bit 0x1 is in neither mask in i(). It only keeps hasPendingBindings true until the next
        // pass, which always executes the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceItems(ObservableList<DeviceItemViewModel> ViewModelDeviceItems, int fieldId) {
        // Only field id 0 marks the list dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel viewModel) {
        // Bit 0x4 passes both masks in executeBindings, so a new model refreshes the toolbar, the
        // adapter and the count text together.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 48, the view model, changed.
        notifyPropertyChanged(48);
        // Only schedules a pass. Several setter calls made before it runs are handled by that one
        // pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass set fresh bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null or 0, so a null view model binds no toolbar model, a null adapter
        // source and a count of 0, giving the text 找到0台设备.
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelTextSettextAndId = null;
        int viewModelDeviceItemsSizeInt0 = 0;
        String viewModelTextSet = null;
        ObservableList<DeviceItemViewModel> viewModelDeviceItems = null;
        ItemBinding viewModelDeviceItemBinding = null;
        DeviceListViewModel viewModel = this.viewModel;

        // 0xc = 0x4 | 0x8: the toolbar view model is re-read only on a new view model or a full
        // rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // 0xe adds 0x2, so a change in list contents also refreshes the adapter and the count
        // text.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.deviceItems
                viewModelDeviceItems = viewModel.deviceItems;
                // read viewModel.itemBinding
                viewModelDeviceItemBinding = viewModel.itemBinding;
            }
            // Runs with null too, which drops the listener on a previous list.
            updateRegistration(1, viewModelDeviceItems);


            // A null list leaves the size at 0. With three items the two concatenations give 找到3
            // and then 找到3台设备.
            if (viewModelDeviceItems != null) {
                // read viewModel.deviceItems.size()
                viewModelDeviceItemsSizeInt0 = viewModelDeviceItems.size();
            }
            // read ("找到") + (viewModel.deviceItems.size())
            viewModelTextSet = ("找到") + (viewModelDeviceItemsSizeInt0);
            // read (("找到") + (viewModel.deviceItems.size())) + ("台设备")
            viewModelTextSettextAndId = (viewModelTextSet) + ("台设备");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null is passed when there is no view model, which clears the toolbar's model.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The four trailing nulls leave the optional adapter arguments unset. Passing the list
            // and itemBinding together keeps the adapter in step with the model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelDeviceItemBinding, viewModelDeviceItems, null, null, null, null);
            TextViewBindingAdapter.setText(this.deviceCountText, viewModelTextSettextAndId);
        }
        // The toolbar's bindings execute at the end of every pass, whichever bits were set.
        executeBindingsOn(this.includeToolbar);
    }

    /**
     * Private, so it is only reached through the public constructor after mapBindings has filled
     * the slots.
     */
    private FragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding slots: 0 root layout, 1 count text, 2 recycler, 3 included toolbar.
        super(bindingComponent, root, 2
                , (ToolbarBinding) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Marks the toolbar as contained in this binding, so its execution is driven from here.
        this.setContainedBinding(includeToolbar);
        // Clears the tags that mapBindings read, here and on the root and count text below.
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceCountText.setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // Ends construction with a full invalidate, so the first pass binds every view.
        invalidateAll();
    }
    static {
        // The root (slot 0) includes layout_toolbar, whose binding lands in slot 3 of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}
                , new int[]{3}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

}
