/*
 * Binds a MedalInfoItemViewModel to one medal tile in the detail list. setViewModel stores the
 * model, marks bit 0x1 and requests a rebind; executeBindings then sets the picture, the opacity
 * taken from locked, and the tap command. The dirty flags are read and cleared under the lock, so
 * a change during a pass schedules another.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.data.entity.MedalInfo;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout my_meda_infol_item_view, one medal in the medal detail list: its picture,
 * faded while the medal is not reached yet (locked); a tap selects it (clickCommand).
 */
public class MyMedaInfolItemViewBindingImpl extends ViewDataBinding {
    private final ImageView medalImage;

    private MedalInfoItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public MyMedaInfolItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the medal image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MyMedaInfolItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.medalImage = (ImageView) bindings[1];
        this.medalImage.setTag(null);
        setRootTag(root);
        // Starts at the full-rebind bit 0x2, so the first pass fills the tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((MedalInfoItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MedalInfoItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public MedalInfoItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing locked or medal on the same item model
        // does not redraw the tile until the model is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit of mask 3 reruns all three steps, since all three read the one model.
        if ((dirtyFlags & 3L) != 0) {
            MedalInfoItemViewModel viewModel = this.viewModel;
            MedalInfo medal = viewModel != null ? viewModel.medal : null;
            // A missing model or medal passes a null image.
            BindingAdapters.setMipmapWorkVideoImg(medalImage, medal != null ? medal.getImage() : null);
            // Locked tiles draw at 0.4 opacity; unlocked tiles, and the case of no model, draw at
            // full opacity.
            medalImage.setAlpha(viewModel != null && viewModel.locked ? 0.4f : 1f);
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
