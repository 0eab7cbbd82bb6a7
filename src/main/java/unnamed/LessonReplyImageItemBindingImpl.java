/*
 * Binds one picked-image row: the image view gets the content path through
 * BindingAdapters.assetsImg, and a tap anywhere on the row runs deleteCommand. Only content is
 * observed, in slot 0, so a change in it redraws the image alone. A view model swap or a full
 * rebind redraws the image and also re-wires the click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout lesson_reply_image_item_view: the picked picture shows the item's path, and a
 * tap on the row removes it (deleteCommand).
 */
public class LessonReplyImageItemBindingImpl extends LessonReplyImageItemBinding {
    // 0x1 content changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public LessonReplyImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the row root and the image, both found by binding tag, so no id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LessonReplyImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        image.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
            setViewModel((ReplyImageItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReplyImageItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners on the binding for the same id that setVariable checks.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to a whole-observable change in slot 0, the content field; anything else
        // returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyImageItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> content = viewModel != null ? viewModel.content : null;
            // Moves the slot-0 listener to the current content field, or drops it when the view
            // model or field is null, in which case the image gets a null path.
            updateRegistration(0, content);
            BindingAdapters.assetsImg(image, content != null ? content.get() : null);
        }
        // Mask 6: a content change alone (bit 1) leaves the delete click as it is.
        if ((dirtyFlags & 6L) != 0) {
            BindingCommand deleteCommand = viewModel != null ? viewModel.deleteCommand : null;
            ViewAdapter.onClickCommand(getRoot(), deleteCommand, false);
        }
    }
}
