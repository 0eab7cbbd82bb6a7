/*
 * Binds a ListItemModel to one menu row. setViewModel stores the model, marks bit 0x1 dirty and
 * requests a rebind; executeBindings later copies the icon, title, subtitle and click command onto
 * the views. The dirty flags are read and cleared under the object lock, so a change made during
 * binding schedules another pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout mine_item_view, one menu row of the profile screen: its icon, title and
 * count text; a tap opens the matching list (clickCommand).
 */
public class MineItemViewBindingImpl extends ViewDataBinding {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subTitleView;

    private ListItemModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public MineItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MineItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        // Clears the tag each bound view carried; mapBindings used those tags to find the views,
        // so they are no longer needed.
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[3];
        this.subTitleView.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first executeBindings fills every view.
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
        // 48 is the only variable id this binding accepts; any other id returns false, telling the
        // caller the variable was not set.
        if (48 == variableId) {
            setViewModel((ListItemModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ListItemModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public ListItemModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both the model-replaced bit 0x1 and the full-rebind bit 0x2.
        if ((dirtyFlags & 3L) != 0) {
            ListItemModel viewModel = this.viewModel;
            // An icon of 0, or no model at all, leaves the image view as it was.
            if (viewModel != null && viewModel.icon != 0) {
                BindingAdapters.setImageViewResource(iconView, viewModel.icon);
            }
            // With no model, both texts are set to null.
            TextViewBindingAdapter.setText(titleView, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(subTitleView, viewModel != null ? viewModel.subTitle : null);
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
