/*
 * Binds an AllLessonViewModel to a sort dialog: an indicator image follows the model's
 * loadingVisible flag, and a RecyclerView shows its sortItems list through sortItemBinding.
 * Changes arrive as bits in mDirtyFlags: 1 for loadingVisible, 2 for sortItems, 4 for a new view
 * model and 8 for invalidateAll. executeBindings reads and clears those bits, then refreshes only
 * the views whose masks they hit.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

public class DialogLessonSortBindingImpl extends DialogLessonSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is mapped by id; slots 1 and 2 come from views tagged for binding.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public DialogLessonSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Called for the observable in slot 0, which executeBindings points at loadingVisible. Only a
     * whole-value change (mask 0) sets bit 1.
     */
    private boolean onChangeViewModelIsTop(ObservableBoolean observableBoolean, int mask) {
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 listens to sortItems. A whole-list change (mask 0) sets bit 2, and any other field id
     * is ignored.
     */
    private boolean onChangeViewModelLessonSortItems(androidx.databinding.ObservableList<AllLessonItemViewModel3> observableArrayMap, int mask) {
        if (mask != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private DialogLessonSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, 2, (android.widget.ImageView) components[1], (androidx.recyclerview.widget.RecyclerView) components[2], (android.widget.TextView) components[3]);
        imageView.setTag(null);
        recyclerView.setTag(null);
        rootLayout = (ConstraintLayout) components[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void executeBindings() {
        ObservableBoolean observableBoolean;
        long dirtyFlags;
        int indicatorRes = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AllLessonViewModel allLessonViewModel = viewModel;
        androidx.databinding.ObservableList<AllLessonItemViewModel3> observableArrayMap = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<AllLessonItemViewModel3> itemBinding;
        if ((0xFL & dirtyFlags) != 0L) {
            // 0xD is bits 1, 4 and 8, the ones the indicator image depends on.
            long indicatorFlags = dirtyFlags & 0xDL;
            if (indicatorFlags != 0L) {
                observableBoolean = allLessonViewModel != null ? allLessonViewModel.loadingVisible : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    indicatorRes = observableBoolean.get() ? 1 : 0;
                }
                if (indicatorFlags != 0L) {
                    dirtyFlags |= indicatorRes != 0 ? 32L : 16L;
                }
                // True shows indicator_triangle; false, a null model or a null flag shows
                // indicator_line. Example: if only loadingVisible changed, dirty is 1, so the
                // image updates while 0xE & 1 is 0 and the adapter is left alone.
                indicatorRes = indicatorRes != 0 ? R.mipmap.indicator_triangle : R.mipmap.indicator_line;
            }
            if ((0xEL & dirtyFlags) != 0L) {
                if (allLessonViewModel != null) {
                    observableArrayMap = allLessonViewModel.sortItems;
                    itemBinding = allLessonViewModel.sortItemBinding;
                } else {
                    itemBinding = null;
                }
                // Registering null when the model is null drops any earlier list listener in slot
                // 1.
                updateRegistration(1, observableArrayMap);
            } else {
                itemBinding = null;
            }
        } else {
            itemBinding = null;
        }
        if ((0xDL & dirtyFlags) != 0L) {
            imageView.setImageResource(indicatorRes);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            // 0xE covers bits 2, 4 and 8. A null model passes null items and a null item binding
            // to the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, observableArrayMap, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 1:
                // localFieldId is the slot passed to updateRegistration: 1 for sortItems, 0 for
                // loadingVisible.
                return onChangeViewModelLessonSortItems((androidx.databinding.ObservableList<AllLessonItemViewModel3>)object, fieldId);
            case 0:
                return onChangeViewModelIsTop((ObservableBoolean)object, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // 48 is the variable id that setViewModel also notifies with; any other id is reported as
        // unhandled.
        if (48 == variableId) {
            setViewModel((AllLessonViewModel)object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable AllLessonViewModel allLessonViewModel) {
        viewModel = allLessonViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass rebind both the image and the list.
            mDirtyFlags |= (long)4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
