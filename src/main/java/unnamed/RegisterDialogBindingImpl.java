/*
 * Wires two BindingCommands to the dialog's two choice text views. Each setter stores its command,
 * sets its bit and requests a rebind, and executeBindings attaches only the commands whose bit or
 * the full-rebind bit is set. There are no observable fields, so changes arrive only through the
 * setters.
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
 * Binding for layout dialog_register: the e-mail and phone choices run their commands. Dirty bits: 0x1
 * onEmailClickCommand, 0x2 onPhoneClickCommand, 0x4 full rebind.
 */
public class RegisterDialogBindingImpl extends RegisterDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the title and input layout in slots 3 and 4 of the five mapBindings slots; slot 0
        // is the root and slots 1 and 2 are the tagged text views.
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.input_layout, 4);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public RegisterDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RegisterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[4]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 31 and 32 are the ids of the e-mail and phone commands; any other id returns false, so
        // the caller knows it was not handled.
        if (31 == variableId) {
            setOnEmailClickCommand((BindingCommand) variable);
        } else if (32 == variableId) {
            setOnPhoneClickCommand((BindingCommand) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnEmailClickCommand(BindingCommand onEmailClickCommand) {
        this.onEmailClickCommand = onEmailClickCommand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setOnPhoneClickCommand(BindingCommand onPhoneClickCommand) {
        this.onPhoneClickCommand = onPhoneClickCommand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a setter called mid-pass schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the e-mail bit plus full rebind, so setting only the phone command leaves this
        // listener alone; a null command goes to ViewAdapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, onEmailClickCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, onPhoneClickCommand, false);
        }
    }
}
