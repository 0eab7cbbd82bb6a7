/*
 * Concrete binding for a layout with an indicator image and text views, driven by a single
 * ObservableBoolean, isTop: true shows indicator_triangle and false shows indicator_line.
 * setIsTop, or a change to the observed boolean, sets flag 1 in dirtyFlags and asks for a rebind.
 * executeBindings takes the flags and clears them under a lock, then sets the image only when flag
 * 1 or flag 2 is set. invalidateAll sets flag 2 so the next pass reapplies the image. setVariable
 * accepts only variable id 23.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class TopIndicatorItemBinding extends ItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 are not listed
     * because they are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Flag 1 marks an isTop change and flag 2 a full invalidate; access to it is synchronized on
     * this binding.
     */
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView12, 2);
        sparseIntArray.put(R.id.appCompatImageView23, 3);
        sparseIntArray.put(R.id.textView126, 4);
        sparseIntArray.put(R.id.btn_save, 5);
    }

    public TopIndicatorItemBinding(@Nullable DataBindingComponent androidx_databinding_DataBindingComponent, @NonNull View view) {
        // 6 is the size of the slot array, matching slots 0 through 5.
        this(androidx_databinding_DataBindingComponent, view, ViewDataBinding.mapBindings(androidx_databinding_DataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeIsTop(ObservableBoolean observableBoolean, int i) {
        // Property id 0 is BR._all, meaning any change to the boolean, and other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the registration that setIsTop makes for isTop.
        if (i != 0) {
            return false;
        }
        return onChangeIsTop((ObservableBoolean) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean z;
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean observableBoolean = this.isTop;
        // j & 3 tests flags 1 and 2, meaning an isTop change or a full invalidate.
        long j2 = j & 3;
        int i2 = 0;
        if (j2 != 0) {
            // A null isTop counts as false, which gives indicator_line.
            if (observableBoolean != null) {
                z = observableBoolean.get();
            } else {
                z = false;
            }
            if (j2 != 0) {
                // Records the branch taken in bits 8 or 4 of the local copy only; these bits are
                // never written back to dirtyFlags.
                j |= z ? 8L : 4L;
            }
            if (z) {
                i = R.mipmap.indicator_triangle;
            } else {
                i = R.mipmap.indicator_line;
            }
            i2 = i;
        }
        if ((j & 3) != 0) {
            this.indicator.setImageResource(i2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, but flag 2 causes the same image update, so dropping a
            // pending flag 1 has no effect.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override // unnamed.ItemBindingBase
    public void setIsTop(@Nullable ObservableBoolean observableBoolean) {
        // Registers the new observable in slot 0 and unregisters the previous one, so
        // onFieldChange only hears from the current value.
        updateRegistration(0, observableBoolean);
        this.isTop = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Returns false for any other id so that the caller knows the variable was not set here.
        if (23 == i) {
            setIsTop((ObservableBoolean) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private TopIndicatorItemBinding(DataBindingComponent androidx_databinding_DataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields (isTop only), and each slot is cast to the
        // view type the superclass constructor expects.
        super(androidx_databinding_DataBindingComponent, view, 1, (AppCompatImageView) objArr[3], (TextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[4]);
        this.dirtyFlags = -1L;
        this.indicator.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 with 2, which still makes the first pass set the image;
        // with no isTop set, that image is indicator_line.
        invalidateAll();
    }
}
