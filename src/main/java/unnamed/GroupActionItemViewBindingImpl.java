/*
 * Fills one group list row from a GroupActionItemViewModel. setViewModel and changes to the
 * observed model set dirty bits. requestRebind later runs executeBindings, which takes the bits
 * and refreshes only the views they cover. The model is observed through local field 0, and it is
 * re-registered on every pass so the observer follows whichever model the view model holds.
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
import com.welvilin.fitness.data.entity.group.GroupModel;

/**
 * Binds a group list item: cover, overlay image, name and intro, all taken from the view model's
 * model. Bits: 0x1 model changed, 0x2 view model set, 0x4 full rebind.
 */
public class GroupActionItemViewBindingImpl extends BaseGroupItemBinding {

    /**
     * No included layouts and no extra id-mapped views exist, so mapBindings finds all five views
     * only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The row's root layout; it is the view that receives the click command.
     */
    @NonNull
    private final ConstraintLayout layout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView introView;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public GroupActionItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, at indexes 0 to 4. The superclass gets one local field id, the
        // one for the model.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[1] goes to the superclass, which exposes it as coverView. The remaining four views
     * are kept here.
     */
    private GroupActionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[1]);
        // Clearing the tags that mapBindings used to find the views frees each view's tag for
        // other use.
        coverView.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.introView = (TextView) bindings[4];
        this.introView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no view model set yet, that pass binds null to every
        // view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters and field callbacks change dirtyFlags under this same lock, so the check sees a
        // consistent value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone rebinds everything because every mask below includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered, so every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModel((GroupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(GroupModel ViewModelModel, int fieldId) {
        // Only field id 0, the whole-object id, marks the model dirty; a notification for a single
        // property returns false and refreshes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelModelIntro = null;
        com.welvilin.fitness.data.entity.group.GroupModel viewModelModel = null;
        java.lang.String viewModelModelName = null;
        java.lang.String viewModelModelImage = null;
        BindingCommand ViewModelClick = null;
        GroupActionItemViewModel viewModel = this.viewModel;

        // Any bit triggers the model read, since name, intro and image all come from the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.model
                    viewModelModel = viewModel.model;
                }
                // Registering here points the listener at the current model, or clears it when the
                // model is null.
                updateRegistration(0, viewModelModel);


                // With no model, all three strings stay null and are bound as null.
                if (viewModelModel != null) {
                    // read ViewModel.model.intro
                    viewModelModelIntro = viewModelModel.getIntro();
                    // read ViewModel.model.name
                    viewModelModelName = viewModelModel.getName();
                    // read ViewModel.model.image
                    viewModelModelImage = viewModelModel.getImage();
                }
                // clickCommand is re-read only for a new view model or a full rebind, not when the
                // model changes.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                        // read ViewModel.clickCommand
                        ViewModelClick = viewModel.clickCommand;

                }
        }
        // A model change alone (0x1) gives 0x1 & 0x6 = 0, so the click command already on the
        // layout is kept.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layout, ViewModelClick, false);
        }
        // The overlay image never changes, so it is set only on a full rebind. The 16 is passed to
        // the adapter unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setMipmapWorkVideoImg(this.imageView, R.mipmap.plane_overlay, 16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel sets 0x2, and 0x2 & 0x7 is not zero, so the model is read,
            // re-registered, and its image, name and intro are all rebound.
            BindingAdapters.setNetWorkVideoImg(this.coverView, viewModelModelImage, 16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, viewModelModelIntro);
        }
    }

    @Override
    public void setViewModel(@Nullable GroupActionItemViewModel ViewModel) {
        // The field is assigned outside the lock; only the dirty bit is set under it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 48 is the view-model variable id, the same one accepted in setVariable.
        notifyPropertyChanged(48);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but 48, which tells the caller this layout has no such
        // variable.
        boolean ViewModelVariableSet = true;if (48 == variableId) {
            setViewModel((GroupActionItemViewModel) variable);
        }
        else {
            ViewModelVariableSet = false;
        }
            return ViewModelVariableSet;
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel.model
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
