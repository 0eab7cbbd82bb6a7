/*
 * Binds the lesson search filter dialog: the filter list gets its item binding and items from the
 * SearchViewModel, and the reset and submit texts run the clear and apply commands. The binding
 * has zero local fields, so nothing is observed. The views are rebound only when the view model is
 * replaced or invalidateAll runs, and a change inside the view model's fields triggers no pass
 * here. The close icon and the other id-only views receive nothing from this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for layout dialog_lesson_search_filter: the search's filter groups and options; reset clears them, submit applies them.
 * Dirty bits: 0x1 view model, 0x2 invalidate-all.
 */
public class LessonSearchFilterDialogBindingImpl extends LessonSearchFilterDialogBinding {
    /**
     * All seven named views come from this id table as slots 1 to 7; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reset_tv, 1);
        sViewsWithIds.put(R.id.submit_tv, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.filter_main, 4);
        sViewsWithIds.put(R.id.filter_list, 5);
        sViewsWithIds.put(R.id.filter_title, 6);
        sViewsWithIds.put(R.id.filterlowline, 7);
    }

    private long mDirtyFlags = -1L;

    public LessonSearchFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LessonSearchFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is ever registered, which is why onFieldChange never
        // sets a bit.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds the list and both click handlers.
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
        if (48 == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever passed to updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a view model set during the pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits, so a new view model and a full rebind do the same work: the
        // list adapter and both click commands together. A null view model passes null for every
        // one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.filterList, viewModel != null ? viewModel.filterItemBinding : null,
                    viewModel != null ? viewModel.filterItems : null, null, null, null, null);
            ViewAdapter.onClickCommand(this.resetTv, viewModel != null ? viewModel.clearFilterCommand : null, false);
            ViewAdapter.onClickCommand(this.submitTv, viewModel != null ? viewModel.applyFilterCommand : null, false);
        }
    }
}
