/*
 * Concrete binding for a layout with a clickable root, an image and a cancel view. It tracks what
 * needs refreshing in dirtyFlags, a bit set guarded by synchronized(this): bit 0x1 means the view
 * model's imgUrl changed, 0x2 means a new view model was set, and 0x4 means invalidateAll ran.
 * Setters and field-change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears those bits and applies just the matching updates.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ProfileImageBindingImpl extends ProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the cancel view's id to slot 2 of the bindings array, which the private constructor
        // passes to the superclass.
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView assetImage;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    public ProfileImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 3 slots: 0 is the root, 1 the untagged image, and 2 the cancel view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (ImageView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags set for binding lookup leaves them free for other code.
        rootLayout.setTag(null);

        assetImage = (ImageView) bindings[1];
        assetImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs in the bit, since 0x4 alone already makes executeBindings
            // refresh both the image and the click command.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Local field 0 is the only observable registered, through updateRegistration(0, ...) in
        // executeBindings.
        if (localFieldID != 0) {
            return false;
        }

        return onChangeViewModelImgUrl((ObservableField<String>) object, fieldID);
    }

    private boolean onChangeViewModelImgUrl(ObservableField<String> observable, int fieldID) {
        // Only fieldID 0 marks the URL dirty. Other ids are ignored and return false.
        if (fieldID == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FormItemViewModel viewModel = this.viewModel;

        ObservableField<String> imgUrlField = null;
        String imageUrl = null;
        BindingCommand clickCommand = null;

        // Any of the three bits refreshes the image. Example: an imgUrl change alone gives flags
        // 0x1, so the image reloads but the click command is left untouched.
        boolean hasViewModelBinding = (flags & 0x7L) != 0L;
        if (hasViewModelBinding) {
            if (viewModel != null) {
                imgUrlField = viewModel.imgUrl;
            }
            // Re-registers field 0 each pass, so a replaced view model's old field stops
            // triggering this binding, and a null field clears the registration.
            updateRegistration(0, imgUrlField);

            imageUrl = (imgUrlField != null) ? imgUrlField.get() : null;

            // The click command is read only when the model changed or everything was invalidated,
            // since imgUrl changes cannot affect it.
            if ((flags & 0x6L) != 0L) {
                if (viewModel != null) {
                    clickCommand = viewModel.clickCommand;
                }
            }
        }

        // Example: after setViewModel the flags are 0x2, so both this block and the image update
        // run.
        if ((flags & 0x6L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rootLayout, clickCommand, false);
        }

        if (hasViewModelBinding) {
            BindingAdapters.assetsImg(assetImage, imageUrl);
        }
    }

    @Override
    public void setViewModel(@Nullable FormItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers that the variable with id 48 changed, the same id setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for id 48 and false for any other id. A value of the wrong type fails
        // the cast.
        if (48 == variableId) {
            setViewModel((FormItemViewModel) value);
        } else {
            return false;
        }
        return true;
    }
}
