/*
 * Concrete binding for the note report message screen: an included toolbar, a refreshable
 * RecyclerView of ReportItemPresenter items, and a container shown only when that list is empty.
 * Dirty bits record what changed: 0x1 the toolbar include, 0x2 the observed items list, 0x4 a new
 * view model, 0x8 invalidate-all. executeBindings reads and clears them under the lock, pushes the
 * toolbar model, adapter and visibility, then runs the toolbar's own bindings. Invalidation,
 * pending checks and the lifecycle owner are also forwarded to the included toolbar binding.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class ReportMsgBinding extends NoteReportMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;


    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout listContainer;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 (the root) includes layout_toolbar, whose binding lands at index 3 of the mapped
        // array.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});

        // Only indexes 4 to 6 are found by view id; 1 and 2 are read from the array and have their
        // tags cleared below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_refresh, 4);
        VIEWS_WITH_IDS.put(R.id.appCompatImageView44, 5);
        VIEWS_WITH_IDS.put(R.id.textView156, 6);
    }

    public ReportMsgBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReportMsgBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 2 reserves observer slots: 0 for the toolbar binding and 1 for the items
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (ToolbarBinding) bindings[3]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[6]
        );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (ConstraintLayout) bindings[2];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because both the 0xc and 0xe masks in executeBindings include
            // it, so everything is re-read.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((ReportMsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportMsgViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 makes executeBindings re-read the toolbar model, the item binding and the items.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This bit lies outside the 0xe and 0xc masks, so it only makes
                    // hasPendingBindings true and prompts a rebind, which ends by running the
                    // toolbar's bindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<ReportItemPresenter> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Set when the registered list reports a change, so the adapter and container
                    // visibility are refreshed on the next pass.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelItems((androidx.databinding.ObservableList<ReportItemPresenter>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportMsgViewModel viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<ReportItemPresenter> viewModelItems = null;
        ToolbarViewModel viewModelToolbar = null;
        int listContainerVisibility = 0;

        // 0xe covers a changed list, a new model or a full invalidation; the toolbar model is read
        // only under 0xc, that is, a new model or an invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                // read viewModel.toolbar
                viewModelToolbar = viewModel.toolbarViewModel;
            }
            if (viewModel != null) {

                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;

                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            boolean viewModelItemsIsEmpty = true;
            // Watches the current list in slot 1, so later add or remove calls on it come back
            // through onChangeViewModelItems.
            updateRegistration(1, viewModelItems);
            // A null list counts as size 0. Example: 3 items means not empty, so the container
            // becomes GONE; null or 0 items keep it VISIBLE (0).
            if ((viewModelItems != null ? viewModelItems.size() : 0) != 0) {
                viewModelItemsIsEmpty = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelItemsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the container is hidden while the list has items
            if (!viewModelItemsIsEmpty) {
                listContainerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Receives null when no view model is set.
            this.toolbar.setToolbarViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Hands the current item binding and list to the RecyclerView adapter helper; both are
            // null when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
            this.listContainer.setVisibility(listContainerVisibility);
        }
        // Runs the included toolbar's pending bindings after this layout's, keeping the two in
        // step.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
