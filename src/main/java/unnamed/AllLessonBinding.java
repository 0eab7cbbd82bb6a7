/*
 * Binds an AllLessonViewModel to a layout holding a RecyclerView, whose adapter is set from the
 * model's categoryItems list and categoryItemBinding. setViewModel, invalidateAll and a listener
 * on that list each set a bit in dirtyFlags and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock and resets the adapter. recyclerView and viewModel are inherited
 * from DialogLessonBinding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AllLessonBinding extends DialogLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // v_mask fills slot 2 of the array from mapBindings; the private constructor reads slot 0
        // as the root and slot 1 as the RecyclerView.
        viewIdsMap.put(R.id.v_mask, 2);
    }

    public AllLessonBinding(@Nullable DataBindingComponent dataBindingComponent2, @NonNull View view) {
        this(dataBindingComponent2, view, mapBindings(dataBindingComponent2, view, 3, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        ItemBinding<AllLessonItemViewModel> lessonItemBinding = null;
        ObservableList<AllLessonItemViewModel> viewModelLessonItems = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives mid-bind leaves
            // a new dirty bit rather than being lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        AllLessonViewModel viewModel2 = viewModel;
        // Bits are 1 for a list change, 2 for a new view model and 4 for invalidateAll; for
        // example, j = 2 after setViewModel passes mask 7.
        if ((j & 7) != 0) {
            if (viewModel2 != null) {
                lessonItemBinding = viewModel2.categoryItemBinding;
                viewModelLessonItems = viewModel2.categoryItems;
            }
            // Moves local field 0's listener to the current list; with no view model both values
            // stay null and the adapter is given nulls.
            updateRegistration(0, viewModelLessonItems);
        }
            if ((j & 7) != 0) {
                BindingRecyclerViewAdapters.setAdapter(recyclerView, lessonItemBinding, viewModelLessonItems, null, null, null, null);
            }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 48 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged.
        if (48 != i) {
            return false;
        }
        setViewModel((AllLessonViewModel) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLessonItems((ObservableList) obj, i2);
    }

    @Override
    public void setViewModel(@Nullable AllLessonViewModel allLessonViewModel) {
        viewModel = allLessonViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private boolean onChangeViewModelLessonItems(ObservableList<AllLessonItemViewModel> observableList, int i) {
        // Only change id 0 sets bit 1; other ids return false and trigger no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private AllLessonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[1], (View) objArr[2]);
        // invalidateAll below replaces this with 4, so the first pass sets the adapter even before
        // any view model is given.
        this.dirtyFlags = -1;
        recyclerView.setTag((Object) null);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
