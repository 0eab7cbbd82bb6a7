/*
 * Connects a KnowledgeViewModel to a screen with an included toolbar, a tab strip and a pager. The
 * view model object itself is handed to the toolbar include as its model, so it must be usable as
 * a ToolbarViewModel. setViewModel marks bit 0x2 and requests a rebind, and executeBindings pushes
 * the model to the include and then runs the include's bindings. invalidateAll and
 * hasPendingBindings reach into the include too, keeping both layers in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.KnowledgeViewModel;

/**
 * Binding for layout fragment_knowledge: the toolbar shows the view model (a ToolbarViewModel). Dirty bits: 0x1
 * invalidate-all, 0x2 view model.
 */
public class FragmentKnowledgeBindingImpl extends FragmentKnowledgeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar include fills slot 1; the tab strip and pager take slots 2 and 3, all below
        // the array size 4.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        setContainedBinding(this.included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, leaving only the invalidate-all bit.
            mDirtyFlags = 1L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change alone still counts as pending for this binding.
        return included.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the id setViewModel notifies; any other id returns false and is left for the
        // caller.
        if (48 == variableId) {
            setViewModel((KnowledgeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(KnowledgeViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bindings are watched; any change of theirs is passed on as it is.
        return fieldId == 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model is passed on as null and clears the toolbar's model.
            this.included.setToolbarViewModel(viewModel);
        }
        // Executed after the model is set, so the include binds it in this same pass.
        executeBindingsOn(included);
    }
}
