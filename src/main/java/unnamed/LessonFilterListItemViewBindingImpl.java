/*
 * Keeps a removable filter chip in step with a DeleteFilterItemViewModel. It shows the name of the
 * view model's Items in itemTitle and sends a click on the mirror image to deleteCommand. Nothing
 * inside the view model is observed, so the views change only after setViewModel sets bit 0x1 or
 * invalidateAll sets bit 0x2 and a rebind runs. executeBindings reads both values in one masked
 * block and writes them in another, so the title and the click target are always refreshed
 * together.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a filter list item: its title and a delete click target.
 */
public class LessonFilterListItemViewBindingImpl extends LessonFilterListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views. All three slots come from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mirror;

    public LessonFilterListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LessonFilterListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. That is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mirror = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mirror.setTag(null);
        // itemTitle is slot 1, stored by the superclass. Its mapping tag is cleared here like the
        // others.
        itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It is set only here and is covered by the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted. Any other id returns false.
        if (48 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 48.
            setViewModel((DeleteFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteFilterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. The same 0x3 mask rebinds both the title and the
            // click command.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 48 before asking for this binding's own rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot the flags and reset them under the lock, so that updates made during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null. When no bit in 0x3 is set they are neither filled nor written
        // to the views.
        BindingCommand viewModelDeleteCommand = null;
        java.lang.String viewModelItemName = null;
        com.welvilin.fitness.data.entity.Items viewModelItem = null;
        DeleteFilterItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, or a null item, the command and the name stay null and
                // are passed to the views as null.
                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }


                // Checked separately because item can be null even when a view model is present.
                if (viewModelItem != null) {
                    // read viewModel.item.name
                    viewModelItemName = viewModelItem.getName();
                }
        }
        // Uses the same 0x3 mask as the read block, so the values read above are always written in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Binds the click on mirror to deleteCommand. The third argument is passed unchanged
            // to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mirror, viewModelDeleteCommand, false);
            // A null name sets null text, so an item without a name shows no title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
