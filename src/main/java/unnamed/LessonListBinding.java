/*
 * Binds a ListViewModel to a SmartRefreshLayout that wraps a RecyclerView, feeding the view
 * model's articleItems and itemBinding into the recycler through BindingRecyclerViewAdapters.
 * setViewModel, invalidateAll and list events set bits in mDirtyFlags, and requestRebind schedules
 * a pass. executeBindings then reads and clears the bits under the lock and rebuilds the adapter
 * when any bit is set. The list is registered as local field 0, so its events come back through
 * onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.ListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LessonListBinding extends BaseRecyclerBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Bit 1 means the article list changed, bit 2 a new view model, and bit 4 a full invalidation;
     * mask 7 covers all three.
     */
    private long mDirtyFlags;
    
    
    public LessonListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    
    private LessonListBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1, (RecyclerView) objArr[1], (SmartRefreshLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        setRootTag(view);
        // Replaces the initial -1 with 4 and schedules the first pass, which binds everything
        // because 4 lies inside mask 7.
        invalidateAll();
    }
    
    private boolean onChangeViewModelLessonItems(ObservableList<ArticleItemViewModel2> mVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    
    static {
        sViewsWithIds = null;
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLessonItems((ObservableList) obj, i2);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void executeBindings() {
        ItemBinding hVar;
        ObservableList<ArticleItemViewModel2> mVar;
        long j;
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next one instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListViewModel listViewModel = this.viewModel;
        // Any of the three bits takes this path; for example, setViewModel gives j = 2 and 2 & 7 =
        // 2, so the list and item binding are read again.
        if ((j & 7) != 0) {
            if (listViewModel != null) {
                mVar = listViewModel.articleItems;
                hVar = listViewModel.itemBinding;
            } else {
                hVar = null;
                mVar = null;
            }
            // Moves the field-0 listener to the current list, so events from a replaced list no
            // longer reach onFieldChange.
            updateRegistration(0, mVar);
        } else {
            mVar = null;
            hVar = null;
        }
        if ((j & 7) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, hVar, mVar, null, null, null, null);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // 48 is the variable id that setViewModel also passes to notifyPropertyChanged; any other
        // id returns false.
        if (48 != i) {
            return false;
        }
        setViewModel((ListViewModel) obj);
        return z;
    }
    
    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
