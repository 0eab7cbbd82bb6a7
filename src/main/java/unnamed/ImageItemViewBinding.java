/*
 * Binds image_item_view to an ImageItemViewModel. setViewModel stores the model and raises bit 2,
 * a url change raises bit 4 through onFieldChange, and invalidateAll sets bit 1. executeBindings
 * clears the flags, registers the model's url field in slot 0 and passes its current value to
 * setNetWorkVideoImg with 8. It does this on every pass, whatever bits were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout image_item_view: the item's picture, loaded from its url.
 */
public class ImageItemViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private ImageItemViewModel viewModel;
    private final android.widget.ImageView image;

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;

    public ImageItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 the image. sViewsWithIds is empty here, so both slots are
        // filled from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the url observable registered in executeBindings.
        super(bindingComponent, root, 1);
        image = (android.widget.ImageView) bindings[1];
        image.setTag(null);
        ((View) bindings[0]).setTag(null);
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
            setViewModel((ImageItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ImageItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /** Local field 0 is the url: a change reloads the picture. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked because slot 0 is the only registration. Only fieldId 0
        // marks the url dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null view model gives a null url, which drops the slot 0 listener and passes null to
        // the image adapter.
        androidx.databinding.ObservableField<String> url = viewModel == null ? null : viewModel.url;
        updateRegistration(0, url);
        BindingAdapters.setNetWorkVideoImg(image, url == null ? null : url.get(), 8);
    }
}
