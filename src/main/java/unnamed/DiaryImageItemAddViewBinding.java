/*
 * Binds the add tile of the diary photo grid: the whole root view is the click target.
 * setViewModel stores the item, sets a dirty bit and requests a rebind; executeBindings then
 * attaches the item's clickCommand to the root. There are no observable fields, so only a new view
 * model or invalidateAll causes a rebind.
 */
package unnamed;

import android.view.View;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout diary_image_item_add_view: the add tile of the diary's photo grid; a tap opens the picker.
 */
public class DiaryImageItemAddViewBinding extends ViewDataBinding {

    private DiaryImageItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public DiaryImageItemAddViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: only the root is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DiaryImageItemAddViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the only variable id accepted; any other id returns false, so the caller knows it
        // was not used.
        if (48 == variableId) {
            setViewModel((DiaryImageItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DiaryImageItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Sets only the replaced-model bit; notifyPropertyChanged tells this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public DiaryImageItemViewModel getViewModel() {
        return viewModel;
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
        // 3 is 0x1 or 0x2, so both the first rebind (flags 2) and every setViewModel (flags 1)
        // attach the click again.
        if ((dirtyFlags & 3L) != 0) {
            DiaryImageItemViewModel viewModel = this.viewModel;
            // A null view model passes a null command.
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
