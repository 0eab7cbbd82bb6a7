/*
 * Puts a DiaryHeadViewModel's date into the inherited headText view of a diary date header.
 * setViewModel stores the model in the inherited mViewModel, marks bit 0x1 and requests a rebind.
 * executeBindings then writes the date, or null when there is no model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

/**
 * Binding for layout my_diary_item_head_view, the date header above a day's diary entries.
 */
public class MyDiaryItemHeadBindingImpl extends MyDiaryItemHeadBinding {
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // head_container lands in slot 2 and is handed to the base constructor as a LinearLayout.
        sViewsWithIds.put(R.id.head_container, 2);
    }

    // 0x1 view model replaced, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public MyDiaryItemHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, headText in slot 1 and the container in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MyDiaryItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Only bound views get their tags cleared; the container was found by its id.
        headText.setTag(null);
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
            setViewModel((DiaryHeadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DiaryHeadViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change to the model's date is not shown until
        // setViewModel or invalidateAll runs again.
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
            TextViewBindingAdapter.setText(headText, mViewModel != null ? mViewModel.date : null);
        }
    }
}
