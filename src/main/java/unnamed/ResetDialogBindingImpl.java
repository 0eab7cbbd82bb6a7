/*
 * Connects the reset dialog's view at index 1 to the bound command. setCommand stores the command
 * and marks bit 0x1, and the next executeBindings passes it to the click adapter. The confirm
 * button and content layout are only looked up through sViewsWithIds and handed to the base class;
 * nothing here binds them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout dialog_reset: the dialog's action runs the command (the confirm button only closes the
 * dialog). Dirty bits: 0x1 command, 0x2 full rebind.
 */
public class ResetDialogBindingImpl extends ResetDialogBinding {
    /**
     * Maps view ids to their indexes in the array that mapBindings fills; index 1 has no id here
     * and is found through its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }

    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ResetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ResetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means the layout watches no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[3]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the variable id of command; any other id is refused with false.
        if (10 == variableId) {
            setCommand((BindingCommand) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommand(BindingCommand value) {
        this.command = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both a new command (0x1) and a full rebind (0x2), so the first pass also
        // attaches the command.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, command, false);
        }
    }
}
