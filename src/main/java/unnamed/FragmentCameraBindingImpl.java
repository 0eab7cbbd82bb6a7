/*
 * Binds a camera screen to a CameraViewModel: ivGallery runs finishCommand, switchMode runs
 * powerCommand and shows powerOn, and rvFilters shows the view model's items with its visibility
 * taken from the visibility field. powerOn and visibility are observed as local fields 0 and 1,
 * and a change to either sets one shared dirty bit. Every pass re-registers both fields and resets
 * the switch, the visibility and the adapter. The click commands are rebound only after
 * setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.camera.CameraViewModel;

/**
 * Binding for layout fragment_camera: the close button finishes, the switch shows and turns the mirror's power, and
 * the share photo list shows the view model's items while its visibility says so.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding {
    /**
     * No included layouts; the 13 slots passed to mapBindings are the root at 0 and the twelve ids
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_capture, 2);
        sViewsWithIds.put(R.id.iv_switch_camera, 3);
        sViewsWithIds.put(R.id.iv_gallery, 4);
        sViewsWithIds.put(R.id.ll_bottom_bar, 5);
        sViewsWithIds.put(R.id.switch_mode, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.rv_filters, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.cl_preview, 10);
        sViewsWithIds.put(R.id.view_overlay, 11);
        sViewsWithIds.put(R.id.preview_view, 12);
    }

    /**
     * Bits: 1 full rebind, 2 view model set, 4 a watched field changed; -1 marks all dirty until
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, filled by updateRegistration in executeBindings.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (Switch) bindings[6], (ImageView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[10], (View) bindings[11], (PreviewView) bindings[12]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            setViewModel((CameraViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CameraViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /** Local fields 0 powerOn and 1 visibility: a change rebinds (the list follows its items itself). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Both fields share bit 4, which no mask in executeBindings tests; the rebind
                // still runs because returning true requests one.
                mDirtyFlags |= 4L;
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
        CameraViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean powerOn = viewModel == null ? null : viewModel.powerOn;
        androidx.databinding.ObservableInt visibility = viewModel == null ? null : viewModel.visibility;
        androidx.databinding.ObservableList<ImageItemViewModel> items = viewModel == null ? null : viewModel.items;
        // Re-registered on every pass, so after a new view model only its fields are watched, and
        // a null drops the old registration.
        updateRegistration(0, powerOn);
        updateRegistration(1, visibility);
        // 3 = a view model set or a full rebind: the commands and the list's item binding
        if ((dirtyFlags & 3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(ivGallery, viewModel == null ? null : viewModel.finishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(switchMode, viewModel == null ? null : viewModel.powerCommand, false);
        }
        // These lines ignore the flags and run on every pass. Example: a null view model leaves
        // the switch unchecked and rvFilters GONE.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(switchMode, powerOn != null && powerOn.get());
        // visibility.get() is passed straight to setVisibility, so the field must hold
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        rvFilters.setVisibility(visibility == null ? View.GONE : visibility.get());
        // Called on every pass with the current itemBinding and items; a null view model passes
        // nulls for both.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvFilters, viewModel == null ? null : viewModel.itemBinding, items, null, null, null, null);
    }
}
