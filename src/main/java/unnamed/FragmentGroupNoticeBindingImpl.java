/*
 * Binds a GroupNoticeViewModel to the notice screen. Its notices list feeds the RecyclerView
 * adapter, its toolbar view model goes to the included toolbar, and the list's emptiness decides
 * whether the empty image and text show. The notices list is registered as local field 0, so
 * changing it sets bit 0x1 and requests a pass without a new model. executeBindings refreshes the
 * list part on any bit and the toolbar only on bits 0x2 or 0x4, then always executes the toolbar's
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.welvilin.fitness.ui.fragment.mine.group.notice.GroupNoticeViewModel;

/**
 * Binding for layout fragment_group_notice: the group's notices, or the empty image and text while there are none.
 */
public class FragmentGroupNoticeBindingImpl extends FragmentGroupNoticeBinding {
    /**
     * Seven slots: 0 is the root, 1 and 2 the image and title, 3 the toolbar include, and 4 to 6
     * the list, its container and the empty text.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    // 0x1 viewModel.notices changed, 0x2 view model replaced, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentGroupNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGroupNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which the notices list fills in executeBindings.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (TextView) bindings[2], (ToolbarBinding) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6]);
        // Marks the toolbar as contained, so this binding drives its execution.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks in executeBindings, so a full invalidate binds
            // everything.
            mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so it rebinds fully with this layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, since this binding's pass executes it.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (48 == variableId) {
            setViewModel((GroupNoticeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GroupNoticeViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 48 is the view model's variable id.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of local field 0, the notices list, sets bit 0x1. Anything else is
        // reported as unhandled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupNoticeViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            ObservableList<GroupNoticeItemViewModel> notices = viewModel != null ? viewModel.notices : null;
            // This also runs with null, which drops the listener on any previous list.
            updateRegistration(0, notices);
            // the empty image and text show only while there is no notice
            int emptyVisibility = notices == null || notices.isEmpty() ? View.VISIBLE : View.GONE;
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel != null ? viewModel.itemBinding : null, notices, null, null, null, null);
            // Zero notices, or no list at all, give VISIBLE. Three notices give GONE.
            imageView.setVisibility(emptyVisibility);
            emptyView.setVisibility(emptyVisibility);
        }
        // Bit 0x1 alone skips this block, since a list change leaves the toolbar model as it was.
        if ((dirtyFlags & 6L) != 0) {
            toolbar.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        }
        // Always runs, so toolbar changes apply whichever bits were set.
        executeBindingsOn(toolbar);
    }
}
