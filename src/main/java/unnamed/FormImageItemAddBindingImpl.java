/*
 * Attaches the add tile's click handler from a FormItemViewModel. setViewModel stores the model,
 * sets a dirty bit, notifies id 48 and requests a rebind. executeBindings never checks which bits
 * are set: it clears them and always rebinds the root's click command, passing null when there is
 * no model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.welvilin.fitness.R;

/**
 * Binding for layout form_image_item_add_view: a tap on the tile runs the item's clickCommand (pick a picture).
 */
public class FormImageItemAddBindingImpl extends FormImageItemAddBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The add icon has an id but no expression. It sits at index 1 and goes to the superclass.
        sViewsWithIds.put(R.id.add_image, 1);
    }

    private long mDirtyFlags = -1L;
    private final View rootLayout;

    public FormImageItemAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FormImageItemAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // Index 0 is the root layout, and it is the root, not the icon, that receives the click
        // handler.
        rootLayout = (View) bindings[0];
        rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((FormItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FormItemViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so imgUrl changes never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(rootLayout, mViewModel == null ? null : mViewModel.clickCommand, false);
    }
}
