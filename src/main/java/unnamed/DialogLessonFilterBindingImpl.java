/*
 * Data binding for the lesson filter sheet. It maps eight views by slot, and when an
 * AllLessonViewModel is present it binds the filter list adapter and the confirm and reset click
 * commands. Unlike the flag-tested bindings, executeBindings ignores which bits are set. It
 * rebinds all three on every pass that has a non-null view model. setViewModel sets bit 0x1 and
 * schedules a rebind but notifies no property id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

/**
 * Binding for layout dialog_lesson_filter: the filter groups and options of the view model; confirm applies them,
 * reset clears them.
 */
public class DialogLessonFilterBindingImpl extends DialogLessonFilterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.lay_root, 4);
        sViewsWithIds.put(R.id.rv_filter, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogLessonFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root and 1 to 7 are the ids above, cast in that order into the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogLessonFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as setViewModel. The value only matters to hasPendingBindings,
            // because executeBindings never reads it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the writes, so a setViewModel call made during them leaves its
        // bit set for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The options list, 确定 (apply) and 重置 (clear) of the filter sheet.
        AllLessonViewModel model = viewModel;
        // A null view model leaves the previous adapter and click commands on the views.
        if (model != null) {
            // The adapter is set again on every pass, so the list always takes the current
            // filterItems and filterItemBinding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvFilter, model.filterItemBinding, model.filterItems, null, null, null, null);
            // Confirm runs applyFilterCommand on each tap.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvConfirm, model.applyFilterCommand, false);
            // Reset runs clearSelectionsCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tvReset, model.clearSelectionsCommand, false);
        }
    }
}
