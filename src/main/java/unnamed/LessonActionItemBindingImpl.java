/*
 * Keeps one list row showing an action's thumbnail and name in step with an
 * ActionDetailViewModel2, and sends a tap on the row to the view model's clickCommand.
 * setViewModel and invalidateAll only set a bit and request a rebind. executeBindings later takes
 * a snapshot of the bits, clears them under the lock, and rewrites all three bindings together
 * when either bit is set. Nothing inside the view model is observed, so its changes appear only
 * after another setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout lesson_action_item_view: an action's thumbnail and name; a tap selects the action.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all.
 */
public class LessonActionItemBindingImpl extends LessonActionItemBinding {
    /**
     * Maps the two view ids to slots 1 and 2 of the bindings array, which the private constructor
     * casts to ImageView and TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LessonActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LessonActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
        // 48 is the id of this binding's view model variable. Any other id returns false and
        // leaves the binding unchanged.
        if (48 == variableId) {
            setViewModel((ActionDetailViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ActionDetailViewModel2 value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass and nothing is registered, so a field
        // change is never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionDetailViewModel2 viewModel = mViewModel;
        // The action is read behind two null checks. A missing view model or a null actions gives
        // a null action, and the views then get a null thumbnail and a null name.
        com.welvilin.fitness.data.entity.ActionInfo action = viewModel != null && viewModel.actions != null ? viewModel.actions.getAction() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.clickCommand : null, false);
            BindingAdapters.setNetWorkVideoImg(this.avatarImage, action != null ? action.getThumbnail() : null, 6);
            TextViewBindingAdapter.setText(this.nameText, action != null ? action.getName() : null);
        }
    }
}
