/*
 * Binds the topic list and passes the toolbar view model into an included toolbar binding.
 * setViewModel, a change of the registered item list, and invalidateAll each set a bit and
 * schedule a rebind. executeBindings redoes the list on any bit and redoes the toolbar only on a
 * full rebind or a new view model. It then runs the included toolbar binding's own pending work.
 * invalidateAll and hasPendingBindings also reach into the toolbar binding, so both bindings are
 * treated as one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.topic.TopicViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding for layout fragment_lesson_topic: the topic list (the view model's items with its item binding) and
 * the included toolbar's view model. Dirty bits: 1 full rebind, 2 view model, 4 items changed.
 */
public class FragmentLessonTopicBinding2Impl extends FragmentLessonTopicBinding2 {
    /**
     * The array holds 6 entries, one per slot used by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The layout_toolbar include sits inside the root view (index 0) and fills slot 2 with its
        // own binding object.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentLessonTopicBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, covering slots 0 to 5, with 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLessonTopicBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local registration slots. Only slot 1 is used, for the item list.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (ToolbarBinding) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[4], (TextView) bindings[5]);
        // This ties the included binding to this one, so it follows this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces earlier bits, and bit 1 alone is inside both masks used in
            // executeBindings.
            mDirtyFlags = 1L;
        }
        // The toolbar binding is invalidated too, so a full rebind here also redoes the included
        // layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if only the toolbar has work.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the viewModel id, the same one passed to notifyPropertyChanged.
        if (48 == variableId) {
            setViewModel((TopicViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TopicViewModel value) {
        // The model is stored before the bit is set, so the scheduled pass sees it.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 1 is the item list; a change of it rebinds the list
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return fieldId == 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicViewModel model = this.viewModel;
        // Mask 7 covers all three bits, so a new view model, a full rebind or a list edit each
        // resets the adapter.
        if ((dirtyFlags & 7L) != 0) {
            ObservableList<CollectCourseItemViewModel> items = model == null ? null : model.items;
            // This moves the listener to the current list, or removes it when there is no model.
            // Its slot must stay 1 to match onFieldChange.
            updateRegistration(1, items);
            BindingRecyclerViewAdapters.setAdapter(recyclerView, model == null ? null : model.itemBinding, items, null, null, null, null);
        }
        // Mask 3 leaves out bit 4, so a list edit alone does not push the toolbar model again.
        if ((dirtyFlags & 3L) != 0) {
            toolbarBinding.setToolbarViewModel(model == null ? null : model.toolbarViewModel);
        }
        // This runs after the toolbar model is set, so the included layout binds the value just
        // passed in.
        executeBindingsOn(toolbarBinding);
    }
}
