/*
 * Wires the two recovery choices in the dialog to commands on UserLoginViewModel. setViewModel
 * stores the model, sets bit 0x1, notifies id 48 and requests a rebind. executeBindings clears the
 * flags and, when either bit is set, fetches both commands and attaches them as click handlers.
 * With no model, both views get a null command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.login.user.UserLoginViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout dialog_find_pwd: the phone choice runs viewModel.phoneLoginAndFinishCommand (reset by
 * phone) and the e-mail choice viewModel.emailRegisterCommand (reset by e-mail). Dirty bits: 0x1 viewModel,
 * 0x2 full rebind.
 */
public class FindPwdDialogBindingImpl extends FindPwdDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions. Indexes 3 and 4 are handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.tip_text, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Guarded by this object's lock. The -1 start is replaced with 0x2 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FindPwdDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FindPwdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots, since no ObservableField is watched here. That is
        // why onFieldChange always returns false.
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
        if (48 == variableId) {
            setViewModel((UserLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UserLoginViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            // Copying and clearing the flags under the lock means a model set during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        UserLoginViewModel viewModel = this.viewModel;
        BindingCommand phoneCommand = null;
        BindingCommand emailCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the two command locals stay null and are still applied, so an old
            // handler is replaced.
            if (viewModel != null) {
                phoneCommand = viewModel.phoneLoginAndFinishCommand;
                emailCommand = viewModel.emailRegisterCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView1, phoneCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, emailCommand, false);
        }
    }
}
