/*
 * Binds the view model's lesson list to a RecyclerView and shows the slot-2 ConstraintLayout only
 * while that list is empty. Three things set a bit in mDirtyFlags and request a rebind:
 * setViewModel, list content callbacks arriving through onFieldChange, and invalidateAll.
 * executeBindings later takes and clears those bits under the lock. If any of the low three bits
 * is set, it rereads the view model, re-registers the list as local field 0, and sets the
 * visibility and the adapter. The constructor ends with invalidateAll, so the first pass always
 * binds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.view.fab.FloatingActionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the lesson list container. Only viewModel.lessonItems is observed, as local field 0.
 */
public class FragmentLessonListContainerBindingImpl extends FragmentLessonListContainerBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views and their slots 3 to 6 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.iv_fab, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
    }
    /**
     * This is the layout root from slot 0. Only its tag is cleared, and no binding expression
     * touches it.
     */
    @NonNull
    private final ConstraintLayout rootLayout6;
    public FragmentLessonListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
        , includes
        , sViewsWithIds));
    }
    private FragmentLessonListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes rootLayout, the view whose visibility tracks the empty state. The
        // layout root, bindings[0], is kept separately as rootLayout6.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (FloatingActionLayout) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // The tags were needed only by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.recyclerView.setTag(null);
        // This stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // All bits start set, but invalidateAll narrows them to 0x4 and requests the first pass,
        // which binds everything from the current, possibly null, view model.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock the setters use, so a bit set on another thread is seen
        // here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so one pass redoes both visibility and the
                // adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made by updateRegistration in executeBindings.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonItems((androidx.databinding.ObservableList<CourseItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonItems(androidx.databinding.ObservableList<CourseItemViewModel> ViewModelLessonItems, int fieldId) {
        // List listeners report field id 0 for a content change. Setting 0x1 and returning true is
        // what lets the framework schedule another pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a change that arrives during this pass sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLessonItemsSizeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<CourseItemViewModel> viewModelLessonItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelLessonItemBinding = null;
        // The view model is read once into a local, so a setViewModel call mid-pass cannot mix two
        // models. Its own 0x2 bit brings another pass.
        com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel viewModel = this.viewModel;
        int viewModelLessonItemsSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, both the item binding and the list stay null.
                if (viewModel != null) {
                    // read viewModel.lessonItemBinding
                    viewModelLessonItemBinding = viewModel.lessonItemBinding;
                    // read viewModel.lessonItems
                    viewModelLessonItems = viewModel.lessonItems;
                }


            // Points local field 0 at the current list, so changes to its contents set flag 0x1.
            this.updateRegistration(0, viewModelLessonItems);


            // A null viewModel or null list leaves the size at 0, which counts as empty.
            if (viewModelLessonItems != null) {
                // read viewModel.lessonItems.size()
                viewModelLessonItemsSize = viewModelLessonItems.size();
            }


            // read viewModel.lessonItems.size()==0
            boolean viewModelLessonItemsSize0 = (viewModelLessonItemsSize)==(0);
            // 0x8 and 0x10 record which branch of the size test was taken. They are set only on
            // the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLessonItemsSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.lessonItems.size()==0 ? View.VISIBLE : View.GONE
                viewModelLessonItemsSizeViewVISIBLEViewGONE = ((viewModelLessonItemsSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // rootLayout is VISIBLE when the list has 0 items and GONE otherwise; for example,
                // 3 items gives GONE.
                this.rootLayout.setVisibility(viewModelLessonItemsSizeViewVISIBLEViewGONE);

                // The adapter is set again on every dirty pass, including each change to the list.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelLessonItemBinding, viewModelLessonItems, null, null, null, null);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessonItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.lessonItems.size()==0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.lessonItems.size()==0 ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // 48 is the viewModel variable id; any other id returns false.
        if (48 == variableId) {
            setViewModel((com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel) variable);
            variableSet= true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonNewViewModel ViewModel) {
        // The field is replaced at once, but views update only on the next executeBindings.
        this.viewModel = ViewModel;
        // 0x2 lies inside the 0x7 mask, so a new view model always redoes the visibility, the
        // adapter and the list registration.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // 48 is the same id that setVariable accepts. requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
