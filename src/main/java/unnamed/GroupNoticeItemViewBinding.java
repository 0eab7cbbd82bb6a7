/*
 * Binds one GroupNoticeItemViewModel to layout group_notice_item_view. The notice's content and
 * creation time go to two TextViews, and the view model's clickCommand is attached to the root
 * view. setViewModel and invalidateAll set dirty bits under the object's lock and request a
 * rebind. executeBindings takes and clears those bits and rewrites all three targets if any bit is
 * set. Nothing observable is registered, so changes inside the notice show only after one of those
 * calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout group_notice_item_view: one notice of a group, its text and when it was posted.
 */
public class GroupNoticeItemViewBinding extends ViewDataBinding {
    private final TextView contentText;
    private final TextView timeText;

    private GroupNoticeItemViewModel viewModel;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public GroupNoticeItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped by tag: the root at index 0, the content at 1 and the time at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GroupNoticeItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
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
        if (48 == variableId) {
            setViewModel((GroupNoticeItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GroupNoticeItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 48 is the same id that setVariable accepts, so listeners of that property hear of the
        // new view model.
        notifyPropertyChanged(48);
        requestRebind();
    }

    public GroupNoticeItemViewModel getViewModel() {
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
        if ((dirtyFlags & 3L) != 0) {
            GroupNoticeItemViewModel viewModel = this.viewModel;
            // A null view model or a null notice leaves both texts null, which clears the labels.
            TextViewBindingAdapter.setText(contentText, viewModel != null && viewModel.notice != null ? viewModel.notice.getContent() : null);
            TextViewBindingAdapter.setText(timeText, viewModel != null && viewModel.notice != null ? viewModel.notice.getCreatedAt() : null);
            // The root's click command is rebound on every pass, with null when there is no view
            // model.
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
