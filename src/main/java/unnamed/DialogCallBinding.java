/*
 * Binds a call dialog's layout: it keeps the number TextView, passes the cancel button, the call
 * button and the root LinearLayout to the base binding, and writes the number string into the
 * TextView. setNumber marks a dirty bit and requests a rebind, and executeBindings later consumes
 * the bits and sets the text.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

public class DialogCallBinding extends DialogCallBindingBase  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids listed here get fixed slots in the bindings array, 2 for cancel and 3 for call;
        // slots 0 and 1 hold the root and the number view that the constructor reads.
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_call, 3);
    }
    @NonNull
    private final TextView numberView;

    public DialogCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.numberView = (TextView) bindings[1];
        this.numberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) means rebind everything; executeBindings tests 0x3, so this bit
            // refreshes the text just as bit 0 would.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id that setNumber also notifies; any other id returns false so callers know
        // nothing was set.
        if (28 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(@Nullable String Number) {
        this.number = Number;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setNumber that arrives during a binding
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Number = this.number;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, Number);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Number
        flag 1 (0x2L): null
    flag mapping end*/
}
