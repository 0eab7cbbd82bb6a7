/*
 * Concrete data binding for the lesson screen layout. It maps the inflated views, links an
 * included toolbar binding, and on each rebind pushes the view model's toolbarViewModel into the
 * toolbar and its searchCommand as the content layout's click command. Changes are tracked as bits
 * in mDirtyFlags: 0x1 when the included toolbar reports a change, 0x2 when the view model is
 * replaced and 0x4 on full invalidation. executeBindings takes and clears these bits under a lock
 * and applies only what they call for.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel;

public class AllLessonNewBinding extends FragmentAllLessonNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has five slots. Slot 1, the ConstraintLayout handed to the superclass,
        // holds the included layout_toolbar, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no expressions, so it only needs to be located and stored in
        // slot 4.
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout3;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 4
     * before any bindings run.
     */
    private long mDirtyFlags = -1L;

    public AllLessonNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array indexed as the
        // two static tables describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AllLessonNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included toolbar, with local
        // field id 0 (see onFieldChange).
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[3]
            , (ViewPager2) bindings[4]);
        // Once each view has been captured, the layout tag that mapBindings used to find it is
        // cleared.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so it is rebound and its pending state is
        // checked along with this one.
        setContainedBinding(this.toolbarBinding);
        // initialize components
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // runs the bindings
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that lands while the rest of
        // this method runs sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelQueryCommand = null;
        com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel viewModel = AllLessonNewBinding.this.mViewModel;
        ToolbarViewModel viewModelToolbarDTO = null;
    
        // The mask 6 is 0x2 | 0x4. After setViewModel the flags are 0x2, and 0x2 & 6 = 2, so the
        // values are read. After only a toolbar change the flags are 0x1, and 0x1 & 6 = 0, so this
        // step is skipped.
        if ((dirtyFlags & 6) != 0) {
    
    
            // With no view model, both locals stay null and are still applied below.
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarDTO = viewModel.toolbarViewModel;
                // read viewModel.queryCommand
                viewModelQueryCommand = viewModel.searchCommand;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarDTO);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelQueryCommand, false);
        }
        // Runs on every pass, even when no bit is set here, so pending toolbar changes are
        // flushed.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so 4 replaces any earlier bits; 4 falls inside
            // mask 6, so the full apply path runs.
            mDirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the toolbar include, is observed here; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) variable, fieldId);
        }

        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the toolbar bit and asks for a rebind; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 is the one setViewModel announces. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel viewModel) {
        // The field is stored before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
