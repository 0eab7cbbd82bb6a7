/*
 * Keeps one keyword row in step with a SearchKeywordViewModel. The keyword field is watched
 * through local slot 0, and its changes redraw only the text. Replacing the view model also
 * attaches the row's tap command again. Setters and field listeners set dirty bits and request a
 * rebind; executeBindings then applies only the parts whose bits are set.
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
 * Binding for layout search_item_view, one search keyword: its text; a tap searches for it
 * (command).
 */
public class SearchItemViewBindingImpl extends ViewDataBinding {
    private final TextView keywordText;

    private SearchKeywordViewModel viewModel;
    // 0x1 keyword changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public SearchItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 tagged views are mapped: the root and the keyword text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SearchItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used by the keyword field.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.keywordText = (TextView) bindings[1];
        this.keywordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, which both masks in executeBindings include.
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
        // 48 is the variable id of viewModel; any other id is refused with false.
        if (48 == variableId) {
            setViewModel((SearchKeywordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SearchKeywordViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    public SearchKeywordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword field, and fieldId 0 means its whole value changed, which sets bit
        // 0x1.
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
        SearchKeywordViewModel viewModel = this.viewModel;
        // 7 covers keyword changed, view model replaced, or full rebind. For example, a keyword
        // edit gives 0x1, which passes this mask but not the 0x6 one below, so the click command
        // is left alone.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> keyword = viewModel != null ? viewModel.keyword : null;
            // Moves the listener from the old keyword field to the new one, or drops it when there
            // is none.
            updateRegistration(0, keyword);
            TextViewBindingAdapter.setText(keywordText, keyword != null ? keyword.get() : null);
        }
        if ((dirtyFlags & 6L) != 0) {
            // The command goes on the row's root, so a tap anywhere in the row triggers it; with
            // no view model, null is passed.
            ViewAdapter.onClickCommand(getRoot(), viewModel != null ? viewModel.command : null, false);
        }
    }
}
