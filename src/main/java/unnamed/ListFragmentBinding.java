/*
 * Concrete data binding for a list layout with a root ConstraintLayout, a RecyclerView, a refresh
 * layout and an included layout_toolbar bound through a ToolbarBinding. Bits in pendingFlags
 * record changes: 1 for the included toolbar, 2 for the observed item list, 4 for a new view model
 * and 8 for a full invalidate. Changes set bits under the object lock. executeBindings then clears
 * the flags and pushes the view model's adapter, item binding, items and toolbar model to the
 * views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.home.commed.ListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListFragmentBinding extends HomeLessonCommedListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDE_MAPPINGS = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray VIEW_ID_MAPPINGS;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps the include of layout_toolbar under the root (slot 0) to slot 2 of the mapped-view
        // array, and the view with id layout_refresh to slot 3.
        INCLUDE_MAPPINGS.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAPPINGS = sparseIntArray;
        sparseIntArray.put(R.id.layout_refresh, 3);
    }

    public ListFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDE_MAPPINGS, VIEW_ID_MAPPINGS));
    }

    /**
     * Only fieldId 0, the whole-object change signal, sets bit 1. Bit 1 alone makes
     * executeBindings skip the list and toolbar-model steps and only run the included binding.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonItems(ObservableList<CourseDetailViewModel> lessonItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelLessonItems((ObservableList) obj, fieldId);
        }
        return onChangeInclude((ToolbarBinding) obj, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when only the included toolbar binding has work pending, even with
        // pendingFlags at zero.
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ItemBinding itemBinding;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter lifecycleHelper;
        ObservableList items;
        ToolbarViewModel toolbarViewModel;
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Mask 14 covers bits 2, 4 and 8. For example, dirty 2 (items changed) gives 2 here but 2
        // & 12 = 0. So the RecyclerView adapter is reset while the toolbar model is left alone.
        long listDirtyFlags = dirtyFlags & 14;
        if (listDirtyFlags != 0) {
            ListViewModel listViewModel = this.mViewModel;
            if (listViewModel != null) {
                lifecycleHelper = listViewModel.adapter;
                itemBinding = listViewModel.itemBinding;
                items = listViewModel.items;
            } else {
                lifecycleHelper = null;
                itemBinding = null;
                items = null;
            }
            // Registers the current items list as local field 1, so its changes reach
            // onFieldChange; a null list drops the earlier registration.
            updateRegistration(1, items);
            if ((dirtyFlags & 12) != 0 && listViewModel != null) {
                toolbarViewModel = listViewModel.toolbarViewModel;
            } else {
                toolbarViewModel = null;
            }
        } else {
            itemBinding = null;
            items = null;
            lifecycleHelper = null;
            toolbarViewModel = null;
        }
        if ((12 & dirtyFlags) != 0) {
            this.emptyLayout.setToolbarViewModel(toolbarViewModel);
        }
        if (listDirtyFlags != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, lifecycleHelper, null, null, null);
        }
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone selects both the list step and the toolbar step
            // in executeBindings.
            this.pendingFlags = 8L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner hasLifecycle) {
        super.setLifecycleOwner(hasLifecycle);
        this.emptyLayout.setLifecycleOwner(hasLifecycle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (48 == variableId) {
            setViewModel((ListViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel listViewModel) {
        this.mViewModel = listViewModel;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private ListFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (ToolbarBinding) objArr[2], (RecyclerView) objArr[1], (SmartRefreshLayout) objArr[3]);
        // All bits are set first, then invalidateAll replaces them with 8 before the first bind.
        this.pendingFlags = -1L;
        setContainedBinding(this.emptyLayout);
        this.recyclerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
