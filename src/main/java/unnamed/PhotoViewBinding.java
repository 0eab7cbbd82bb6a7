/*
 * Binds the photo screen layout to a PhotoViewModel, and its only effect is to attach the model's
 * cancel and share commands as click handlers. Nothing is observed, so the views change only when
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags and rewires both clicks.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.camera.photo.PhotoViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewBinding extends FragmentPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views located by id go into slots 3, 4 and 5 of the six-slot array built by the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.img_photo, 4);
        sViewsWithIds.put(R.id.btnBar, 5);
    }

    @NonNull
    private final LinearLayout photoFrame;
    // Dirty bits: 1 view model, 2 all.
    private long mDirtyFlags;

    public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so the base class tracks no fields for this binding.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (PhotoView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (View) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.photoContainer.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.photoFrame = (LinearLayout) bindings[2];
        this.photoFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered there is never a field change to react to, so this always
        // declines a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BindingCommand cancelCommand;
        BindingCommand shareCommand;
        // The flags are taken and zeroed under the lock, so a setViewModel during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhotoViewModel viewModel = this.viewModel;
        // 3 is 1|2, meaning a new view model or a full rebind.
        long viewModel2 = dirtyFlags & 3L;
        cancelCommand = null;
        // A null view model leaves both commands null, and those nulls are still passed to the
        // click adapter.
        if (viewModel2 != 0L && viewModel != null) {
            cancelCommand = viewModel.cancelCommand;
            shareCommand = viewModel.shareCommand;
        } else {
            shareCommand = null;
        }
        if (viewModel2 != 0L) {
            // Cancel is attached to bottomLayout and share to photoFrame.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomLayout, cancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.photoFrame, shareCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 alone is enough for a full pass because it lies inside the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = true;
        // 48 is the only variable id accepted; any other id returns false.
        if (48 == variableId) {
            this.setViewModel((PhotoViewModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable PhotoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
}
