/*
 * Binds the all-lessons layout to an AllLessonViewModel. A new view model sets dirty bit 0x2 and
 * announces id 48. Whenever either bit in 0x3 is set, executeBindings passes the view model itself
 * to the toolbar include and shows or hides rootLayout and titleText from selectMode. The toolbar
 * include is invalidated together with this binding, and its own pending bindings run at the end
 * of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

/**
 * Binding for layout fragment_all_lesson: the toolbar shows the view model (a ToolbarViewModel); the bar of the
 * chosen courses and the training days shows only when lessons are picked for a plan. Dirty bits: 0x1
 * invalidate-all, 0x2 view model.
 */
public class FragmentAllLessonBindingImpl extends FragmentAllLessonBinding {
    /**
     * Nineteen slots: 0 is the root, 10 the toolbar include, and every other slot a view found by
     * the ids below; the 19 passed to mapBindings must match.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {10}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.first_icon, 7);
        sViewsWithIds.put(R.id.second_icon, 8);
        sViewsWithIds.put(R.id.third_icon, 9);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.tab_container, 14);
        sViewsWithIds.put(R.id.left_label, 15);
        sViewsWithIds.put(R.id.right_label, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.pager, 18);
    }

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllLessonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAllLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and the views are handed to the base class, which holds
        // them as the fields used below, such as titleBar, rootLayout and titleText.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ToolbarBinding) bindings[10], (ConstraintLayout) bindings[11], (LinearLayout) bindings[12], (TabLayout) bindings[13], (ConstraintLayout) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (View) bindings[17], (ViewPager2) bindings[18]);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: the full-rebind bit 0x1 alone makes executeBindings redo
            // everything.
            mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar include also counts when this binding's own flags
        // are clear.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((AllLessonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AllLessonViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under variable id 48, the same id setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllLessonViewModel viewModel = mViewModel;
        // Either bit leads to the same work: 0x1 after invalidateAll, 0x2 after setViewModel.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setToolbarViewModel(viewModel);
            // Example: selectMode true gives View.VISIBLE. False or a null view model gives
            // View.GONE, so both views hide.
            int pickVisibility = viewModel != null && viewModel.selectMode ? View.VISIBLE : View.GONE;
            this.rootLayout.setVisibility(pickVisibility);
            this.titleText.setVisibility(pickVisibility);
        }
        // Runs on every pass, even when no bit was set, so the include's own pending changes are
        // still applied.
        executeBindingsOn(titleBar);
    }
}
