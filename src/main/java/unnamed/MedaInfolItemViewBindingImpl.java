/*
 * Binds one medal image: the view model's medal field feeds the root image view through
 * BindingAdapters.setMipmapWorkVideoImg. The field listener, setViewModel and invalidateAll each
 * set a bit in pendingFlags under the lock and request a rebind. executeBindings takes the bits,
 * re-reads the field, moves the single listener slot onto that field and updates the image. All
 * three bits fall under mask 7, so any of them refreshes the only view.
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

/**
 * Binds the view model's medal field to the single image view. Bit 1 marks a medal change, bit 2 a
 * new view model and bit 4 a full rebind.
 */
public class MedaInfolItemViewBindingImpl extends MedaInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so no views are looked up by id.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 4.
     */
    private long pendingFlags = -1L;

    public MedaInfolItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root image view at index 0, with no included layouts or extra ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Index 0 is the root view, which is itself the image view.
     */
    private MedaInfolItemViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds the medal field.
        super(bindingComponent, view, 1);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[0];
        this.imageView = appCompatImageView;
        // Clears the tag mapBindings used to find the view, before setRootTag ties the root to
        // this binding.
        appCompatImageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 exists. Any other id returns false, which tells the framework not to rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMedal((ObservableField) obj, fieldId);
    }

    private boolean onChangeViewModelMedal(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, a whole-value change on the field, marks the medal dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long dirtyFlags;
        ObservableField<String> observableField;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during binding
            // trigger another pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        MedaInfoViewModel medaInfoViewModel = this.viewModel;
        // 7 covers bits 1, 2 and 4, so every pending reason re-reads the field.
        if ((dirtyFlags & 7) != 0) {
            if (medaInfoViewModel != null) {
                observableField = medaInfoViewModel.medal;
            } else {
                observableField = null;
            }
            // Moves the slot-0 listener to the current model's field, or drops it when the model
            // is null.
            updateRegistration(0, observableField);
            // Example: a null view model, or a field that holds null, gives null, and that null is
            // still passed to the adapter.
            str = observableField != null ? observableField.get() : null;
        } else {
            str = null;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setMipmapWorkVideoImg(this.imageView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which mask 7 covers, so the next pass rebinds the
            // image.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // 48 is the viewModel variable id. Other ids return false and change nothing.
        if (48 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any other type. Null is accepted.
        setViewModel((MedaInfoViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MedaInfoViewModel medaInfoViewModel) {
        // Assigned before the bit is set, so the scheduled pass reads the new model.
        this.viewModel = medaInfoViewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        // Observers of this binding learn that variable 48 changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
