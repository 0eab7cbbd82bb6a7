/*
 * Concrete binding that shows a medal image from a MedaInfoViewModel. The variable is set through
 * setViewModel, with id 48. The binding observes the model's medal ObservableField, using local
 * slot 0. Both setting the model and a change to the field mark bits in mDirtyFlags and lead to
 * executeBindings. executeBindings takes a snapshot of the flags and re-registers the observer on
 * the current field. It then passes the field's string to BindingAdapters.setMipmapWorkVideoImg.
 * All reads and writes of the flags happen under the binding's own lock.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class MedalImageBinding extends MedalItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final AppCompatImageView medalImage;

    /**
     * Bit 1 means the observed medal field changed, bit 2 means a new view model was set, and bit
     * 4 means full invalidation. It starts at -1, so everything is pending.
     */
    private long mDirtyFlags = -1L;

    public MedalImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MedalImageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count, giving one observable slot (id 0) used for
        // viewModel.medal.
        super(bindingComponent, root, 1);
        this.medalImage = (AppCompatImageView) bindings[0];
        this.medalImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings;
                // other slots report no change.
                return onChangeViewModelMedal((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMedal(ObservableField<String> ViewModelMedal, int fieldId) {
        // Only property id 0 sets bit 1 and returns true; other property ids are ignored and give
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMedalGet = null;
        // Copies and clears the flags inside the lock, so a change that arrives during this pass
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MedaInfoViewModel viewModel = this.viewModel;

        // 7 is 1|2|4, so any of the three causes rereads the medal. For example, after
        // setViewModel the flags are 2, and 2 & 7 = 2, which is not zero.
        if ((dirtyFlags & 7) != 0) {

            if ((dirtyFlags & 7) != 0) {
                ObservableField<String> viewModelMedal = null;
                if (viewModel != null) {

                    viewModelMedal = viewModel.medal;
                }

                // Moves the slot-0 listener from the previous medal field to the current one;
                // passing null when there is no model or field drops the observation.
                updateRegistration(0, viewModelMedal);
                if (viewModelMedal != null) {
                    viewModelMedalGet = viewModelMedal.get();
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {


            // Also runs when the model or field is null, in which case null is passed as the image
            // name.
            BindingAdapters.setMipmapWorkVideoImg(this.medalImage, viewModelMedalGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4 alone; 4 & 7 is non-zero, so the next pass does a
            // full update.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 48 is the only variable id this binding accepts; any other id leaves things
            // unchanged and returns false.
            case 48:
                setViewModel((MedaInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedaInfoViewModel ViewModel) {
        // Stores the model first, then sets bit 2, notifies property 48 and requests a rebind, so
        // the next executeBindings reads the new model's medal.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
