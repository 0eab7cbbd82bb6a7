/*
 * Binds a DriveItemViewModel's selected, visibility and text observables to the row: each change
 * or a new model sets a dirty bit and requests a rebind, and executeBindings clears the bits and
 * repeats only the view writes those bits cover.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvilin.fitness.R;

/**
 * Binding for layout weight_item_view_head, one whole value in the weight picker: the value's
 * text, black while selected and gray otherwise; the row takes the item's visibility (blank
 * padding entries are hidden).
 */
public class WeightItemViewHeadBindingImpl extends ViewDataBinding {
    private final View rootLayout;
    private final TextView headText;

    /**
     * May be null; the text is then gray and empty and the row visible.
     */
    private DriveItemViewModel viewModel;
    // 0x1 selected, 0x2 visibility, 0x4 text changed, 0x8 view model replaced, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public WeightItemViewHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private WeightItemViewHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 selected, 1 visibility, 2 text.
        super(bindingComponent, root, 3);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.headText = (TextView) bindings[1];
        this.headText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, which all three masks include, so the first pass writes
            // color, visibility and text.
            mDirtyFlags = 0x10L;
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
        // Any id but 48 is refused with false and changes nothing.
        if (48 == variableId) {
            setViewModel((DriveItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DriveItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public DriveItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count; slot n sets bit 1<<n, so a visibility change (slot 1)
        // sets 0x2.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets a new bit
            // for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriveItemViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean selected = viewModel != null ? viewModel.selected : null;
            updateRegistration(0, selected);
            headText.setTextColor(getColorFromResource(headText,
                    selected != null && selected.get() ? R.color.textBlack : R.color.tv_gary1));
        }
        // Mask 0x1a is visibility, model replaced or full rebind; e.g. visibility set to View.GONE
        // sets 0x2, and only this branch runs, hiding the row.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableInt visibility = viewModel != null ? viewModel.visibility : null;
            updateRegistration(1, visibility);
            // A null model or field leaves the row visible.
            rootLayout.setVisibility(visibility != null ? visibility.get() : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> text = viewModel != null ? viewModel.text : null;
            // A null model or field passes null text.
            updateRegistration(2, text);
            TextViewBindingAdapter.setText(headText, text != null ? text.get() : null);
        }
    }
}
