/*
 * Binds an EnduranceSubItemViewModel to the body_item_view layout: setViewModel stores the model
 * and raises a dirty flag, and executeBindings later copies the icon, label and evaluation text
 * into the views. The constructor maps the layout's views, clears their tags and calls
 * invalidateAll, so the first pass always binds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welvilin.fitness.R;

/**
 * Binding for layout body_item_view: an endurance sub-item's icon, label and rating.
 */
public class BodyItemViewBindingImpl extends BodyItemViewBinding {
    /**
     * Maps R.id.label to slot 3 of the array that mapBindings fills; views without an entry here
     * are found through their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 3);
    }

    private final ImageView iconView;
    private final TextView evaluateText;
    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public BodyItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, icon, evaluation text and label, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BodyItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.evaluateText = (TextView) bindings[2];
        this.evaluateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings tests both bits with mask 3, so
            // either one triggers the update.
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
        // Only variable id 48 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (48 == variableId) {
            setViewModel((EnduranceSubItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EnduranceSubItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property 48 before scheduling the rebind.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setViewModel arriving during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            EnduranceSubItemViewModel viewModel = this.viewModel;
            // With a null model the icon keeps its current image, while both text views are set to
            // null.
            if (viewModel != null) {
                BindingAdapters.setImageViewResource(iconView, viewModel.iconRes);
            }
            TextViewBindingAdapter.setText(label, viewModel != null ? viewModel.label : null);
            TextViewBindingAdapter.setText(evaluateText, viewModel != null && viewModel.subItem != null ? viewModel.subItem.getEvaluate() : null);
        }
    }
}
