/*
 * Binds a list view model's items to the RecyclerView and hides the slot-2 ConstraintLayout once
 * the list has any items. Three things OR a bit into dirtyFlags and request a rebind: setViewModel
 * (0x2), a list content change reported through onFieldChange (0x1), and invalidateAll (0x4).
 * executeBindings swaps the bits out under the lock. If any of the three is set, it rereads items
 * and itemBinding, re-registers the list as local field 0, and applies the visibility and the
 * adapter.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.LessonListViewModel;
import com.welvilin.fitness.ui.view.fab.FloatingActionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds LessonListViewModel. 0x1 tracks lessonItems, 0x2 the viewModel and 0x4 a full invalidate;
 * any of the three reruns everything through mask 0x7.
 */
public class FragmentLessonListContainerNewBindingImpl extends FragmentLessonListContainerNewBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.layout_refresh, 3);
        VIEWS_WITH_IDS.put(R.id.fab, 4);
        VIEWS_WITH_IDS.put(R.id.iv_fab, 5);
        VIEWS_WITH_IDS.put(R.id.iv_empty, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout11;

    public FragmentLessonListContainerNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are bound views, and 3 to 6 are id-only views from
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentLessonListContainerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the lessonItems list at id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (FloatingActionLayout) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // The binding tags served only mapBindings, so they are cleared on the bound views and the
        // root.
        this.rootLayout.setTag(null);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass is queued here, so views are bound even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and 0x4 alone passes the 0x7 mask in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit, including the initial all-ones value, counts as pending.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result starts true and is cleared for every id other than 48, so a caller learns
        // whether this binding took the variable.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((LessonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LessonListViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The field is written before the bit is set, so the pass this triggers reads the new
        // model.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonItems((ObservableList<CourseItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonItems(ObservableList<CourseItemViewModel> LessonItems, int fieldId) {
        // Field id 0 means the whole list was reported as changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and reset in one locked step, so changes during the pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, so the rootLayout view shows unless the list has
        // items.
        int viewModelLessonItemsVisibility = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelLessonItems = null;
        // The view model is read once, so a concurrent setViewModel cannot swap it halfway through
        // the pass.
        LessonListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves items and itemBinding null, and the adapter is then set
                // with nulls.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelLessonItems = viewModel.items;
                }
                // Listens to the current list so that item changes rerun this pass. A new list
                // replaces the old registration.
                updateRegistration(0, viewModelLessonItems);

                // read viewModel.items.size() != 0
                boolean viewModelLessonItemsNotEmpty = (viewModelLessonItems != null ? viewModelLessonItems.size() : 0) != 0;
            if(viewModelLessonItemsNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Example: an empty or null list leaves rootLayout VISIBLE, while three items set it
            // to GONE.
            if (viewModelLessonItemsNotEmpty) {
                viewModelLessonItemsVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This is the view in slot 2, not the root in slot 0.
            this.rootLayout.setVisibility(viewModelLessonItemsVisibility);
            // The adapter is reset on every dirty pass, including each content change of the
            // registered list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLessonItems, null, null, null, null);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessonItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.lessonItems.size() != 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.lessonItems.size() != 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
