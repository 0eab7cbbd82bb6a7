/*
 * Fills the step row's single text view from the title variable. setTitle, or setVariable with id
 * 45, stores the title, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings later takes and clears the flags under the lock and pushes the title into the
 * text view when either bit is set. No observable field is watched, so the title reaches the view
 * only through these setters.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpandChildItemViewBindingImpl extends ExpandChildItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    /**
     * Guarded by this object's lock. Bit 1 means the title changed and bit 2 means a full rebind
     * was asked for.
     */
    private long dirtyFlags;

    public ExpandChildItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views with no includes and no id-only views: index 0 is the root layout and
        // index 1 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExpandChildItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty. invalidateAll() below then narrows the flags to bit 2.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int state) {
        // Nothing is observed, so a change callback never marks this binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            // Copying and clearing the flags under the lock means a change made during binding
            // sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        // The title is read after the flags were cleared. A setTitle that lands after this point
        // sets bit 1 again and gets its own pass.
        String str = this.title;
        // Mask 3 covers bit 1 (title set) and bit 2 (invalidateAll), so either one updates the
        // text.
        if ((dirtyFlagsCopy & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with exactly 2, dropping a pending bit 1. That is harmless
            // because the mask in executeBindings covers bit 2 as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 45 must match the id checked in setVariable.
        notifyPropertyChanged(45);
        // Called after the bit is set, so the scheduled pass finds it.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected with false.
        if (45 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

}
