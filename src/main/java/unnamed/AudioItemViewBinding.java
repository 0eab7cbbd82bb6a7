/*
 * Binds an AudioItemViewModel to a row made of the root view and one TextView. Every change
 * (setViewModel, invalidateAll, or a set on the shared timbre field through listener slot 0) sets
 * the single dirty bit. executeBindings then rewrites the name, the selected state and the click
 * command together. The row is selected only when the view model's key equals the current timbre.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout audio_item_view, one timbre: its name, selected while it is the chosen timbre; a tap chooses it
 * (clickCommand).
 */
public class AudioItemViewBinding extends ViewDataBinding {
    private final View rootView;

    private final TextView nameText;

    private AudioItemViewModel viewModel;

    /**
     * Starts with all bits set, so a pending bind is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AudioItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 2 views: the root and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AudioItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, 0, which is used for timbre.
        super(bindingComponent, root, 1);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            setViewModel((AudioItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AudioItemViewModel value) {
        this.viewModel = value;
        // Replaces the view model and rebinds everything, since there is no finer bit.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of timbre marks the row dirty.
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
        // Clears the bit first, so a timbre change during the pass sets it again for another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AudioItemViewModel viewModel = this.viewModel;
        ObservableField<String> timbre = viewModel != null ? viewModel.timbre : null;
        // Moves slot 0 to the current timbre, or detaches it when there is no view model.
        updateRegistration(0, timbre);
        TextViewBindingAdapter.setText(nameText, viewModel != null ? viewModel.name : null);
        // Example: with key "a" and timbre "a" the row is selected; when another row sets timbre
        // to "b", slot 0 fires, this row rebinds and is deselected.
        rootView.setSelected(viewModel != null && timbre != null && viewModel.key.equals(timbre.get()));
        ViewAdapter.onClickCommand(rootView, viewModel != null ? viewModel.clickCommand : null, false);
    }
}
