/*
 * Binds one row of a fans or follow list to a FansItemViewModel. setViewModel, or setVariable with
 * id 48, stores the model and sets bit 0x2. A change to the watched followButtonText field arrives
 * through onFieldChange and sets 0x1. executeBindings clears the flags under the lock. When only
 * 0x1 is set it refreshes just the button text; when the model changed or everything was
 * invalidated it also redoes the avatar, the name and both click commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.FansInfo;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout fans_item_view: a fan's or a followed user's avatar and name (a tap opens the
 * home page) and the follow button with its text.
 */
public class FansItemBindingImpl extends FansItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions. Their indexes 2 and 3 are passed to the
        // superclass as imageView and nameText.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    private final TextView followButton;
    // 0x1 viewModel.followButtonText changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FansItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FansItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which holds followButtonText.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.followButton = (TextView) bindings[1];
        this.followButton.setTag(null);
        setRootTag(root);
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
            setViewModel((FansItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FansItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is followButtonText, and fieldId 0 is what an ObservableField reports when it is
        // set. Only that combination marks the text dirty.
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
        FansItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> buttonText = viewModel != null ? viewModel.followButtonText : null;
            // Re-registers slot 0 on the current model's field. Once the model is replaced, the
            // old field's changes stop reaching this binding and the new field's do.
            updateRegistration(0, buttonText);
            TextViewBindingAdapter.setText(followButton, buttonText != null ? buttonText.get() : null);
        }
        // Mask 6 leaves out 0x1, so a new button text alone doesn't touch the avatar, name or
        // click handlers. For example, flags 0x1 run only the block above, while 0x2 or 0x4 run
        // both blocks.
        if ((dirtyFlags & 6L) != 0) {
            FansInfo info = viewModel != null ? viewModel.info : null;
            BindingAdapters.setAvatar(imageView, info != null ? info.getAvatar() : null);
            TextViewBindingAdapter.setText(nameText, info != null ? info.getNickname() : null);
            // A tap anywhere on the row runs homePageCommand; a tap on the button runs
            // followCommand.
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.homePageCommand : null, false);
            ViewAdapter.onClickCommand(followButton, viewModel != null ? viewModel.followCommand : null, false);
        }
    }
}
