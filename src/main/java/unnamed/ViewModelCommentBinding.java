/*
 * Binds a CommentItem to a single TextView: the item's observable comment becomes the text, and
 * its long-click command becomes the long-click handler. Setters and field-change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, then updates only what the bits cover. Bit 0x1 marks a change inside the comment
 * field, 0x2 a new view model, and 0x4 a full invalidation.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ViewModelCommentBinding extends ViewDataBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView commentText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, so the
     * first pass refreshes both the text and the long-click handler.
     */
    private long dirtyFlags = -1L;

    public ViewModelCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller knows the variable was not handled here.
        if (48 == variableId) {
            setViewModel((CommentItem)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because 0x4 falls inside both the 0x7 and 0x6 masks
            // that executeBindings tests.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Only local field 0 is handled here, which is the comment observable registered in
        // executeBindings; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelComment((ObservableField<SpannableStringBuilder>)obj, i);
    }

    private boolean onChangeViewModelComment(ObservableField<SpannableStringBuilder> ViewModelComment, int fieldId) {
        // Only field id 0, the notification for the observable as a whole, marks the text dirty.
        // Other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners for variable 48 are told first, then a rebind is scheduled through requestRebind().
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentItem viewModel = this.viewModel;
        android.text.SpannableStringBuilder viewModelCommentGet = null;
        ObservableField<android.text.SpannableStringBuilder> viewModelComment = null;
        BindingCommand viewModelLongClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.comment
                viewModelComment = viewModel.comment;
            }
            // Registering on every pass tracks whichever comment field the current view model
            // holds, so its set calls arrive at onFieldChange as local field 0.
            updateRegistration(0, viewModelComment);
            if (viewModelComment != null) {
                // read viewModel.comment.get()
                viewModelCommentGet = viewModelComment.get();
            }
            // The long-click command is read only for 0x2 or 0x4. For example, flags of 0x1 give
            // 0x1 & 0x6 = 0, so only the text is reset.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.longClickCommand
                    viewModelLongClickCommand = viewModel.longClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onLongClickCommand(this.commentText, viewModelLongClickCommand);
        }
    }

    private ViewModelCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.commentText = (TextView) bindings[0];
        this.commentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the text and the long-click handler even
        // when no view model has been set yet.
        invalidateAll();
    }

}
