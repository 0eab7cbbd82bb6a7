/*
 * Concrete data binding for a layout holding an included toolbar and a RecyclerView fed by a
 * ListViewModel. Setting the view model, or a change in its observed item list, sets bits in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and reads
 * only what the set bits require. It then hands the toolbar view model to the included
 * ToolbarBinding and rebuilds the RecyclerView adapter from the list and item binding.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the toolbar
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvilin.fitness.R;

public class LessonCommentListBindingImpl extends ListCommedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes layout_toolbar, whose binding lands in slot 2 of the
        // six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions are mapped to slots 3 to 5 so mapBindings can
        // find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView39, 3);
        sViewsWithIds.put(R.id.textView224, 4);
        sViewsWithIds.put(R.id.layout_refresh, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    // runtime
    private long dirtyFlags = -1L;

    public LessonCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LessonCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the included toolbar binding and 1 is the
        // view model's item list.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (ToolbarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // Marks the toolbar binding as contained in this one; executeBindings runs it through
        // executeBindingsOn at the end.
        setContainedBinding(this.includeToolbar);
        // Clears the tag mapBindings used to locate the view, now that the view is held in a
        // field.
        this.recyclerView.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit meanings: 0x1 toolbar binding changed, 0x2 item list changed, 0x4 view model
            // set, 0x8 everything. 0x8 falls inside both masks 0xe and 0xc, so it forces every
            // step.
            dirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied work in the included toolbar also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id that setViewModel also reports to notifyPropertyChanged; any other
        // id returns false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xe and 0xc, so the next pass rebinds the toolbar model and
            // the list adapter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the binding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLessonItems((androidx.databinding.ObservableList<LessonItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonItems(androidx.databinding.ObservableList<LessonItem> ViewModelLessonItems, int fieldId) {
        // Changes to the observed list arrive here with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<LessonItem> viewModelLessonItems = null;
        com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LessonItem> viewModelItemBinding = null;
        com.welvilin.fitness.ui.ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: a list change alone gives 0x2. 0x2 & 0xe is nonzero, so the list and item
        // binding are re-read and the adapter reset. 0x2 & 0xc is zero, so the toolbar model is
        // left alone.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }

                // With a null view model, the list and item binding stay null and the adapter is
                // set from nulls.
                if (viewModel != null) {
                    // read ViewModel.lessonItems
                    viewModelLessonItems = viewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener onto the list now held by the view model. A replaced
                // list therefore stops driving this binding, and null just removes the listener.
                updateRegistration(1, viewModelLessonItems);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLessonItems, null, null, null, null);
        }
        // Runs the toolbar's own executeBindings after its view model was set above.
        executeBindingsOn(includeToolbar);
    }
}
