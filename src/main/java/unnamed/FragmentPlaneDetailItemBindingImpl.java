/*
 * Shows a plan's course list. Each pass reads courseItems and itemBinding from the
 * PlaneInfoViewModel and hands both to setAdapter on the root RecyclerView. The list is watched as
 * local field 0, so adding or removing items marks the binding dirty and the next pass calls
 * setAdapter again. setViewModel, invalidateAll and list changes each set a different dirty bit,
 * but executeBindings treats all three alike. A new view model moves the list registration to its
 * courseItems in that same pass.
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

import com.welvilin.fitness.ui.fragment.plane.detail.PlaneInfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds PlaneInfoViewModel.courseItems and itemBinding to a RecyclerView that is also the layout
 * root.
 */
public class FragmentPlaneDetailItemBindingImpl extends RecyclerItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, because the one mapped view is the root itself, held in slot 0.
     */
    private static final @Nullable SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 viewModel.courseItems, 0x2 viewModel, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public FragmentPlaneDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps one view, the RecyclerView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * The list is registered as local field 0. Any list change with fieldId 0 sets 0x1, which
     * reruns setAdapter.
     */
    private boolean onChangeViewModelLessonListItems(ObservableList<CourseDetailViewModel> ViewModelLessonListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This is the only local field; any other id falls through and returns false.
                return onChangeViewModelLessonListItems((ObservableList<CourseDetailViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a list change arriving during setAdapter leaves
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        // With a null view model both locals stay null and are passed on to setAdapter as they
        // are.
        PlaneInfoViewModel viewModel = this.viewModel;
        ObservableList<CourseDetailViewModel> viewModelLessonListItems = null;

        // Mask 0x7 covers list change, view model change and full rebind. All three re-read both
        // fields.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.courseItems
                    viewModelLessonListItems = viewModel.courseItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Registering a null list removes the listener on the previous view model's list.
                updateRegistration(0, viewModelLessonListItems);
        }
        // Same mask as above, so setAdapter runs exactly when the two fields were re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLessonListItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own is enough, since it lies within the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 goes to setViewModel. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (48 == variableId) {
            setViewModel((PlaneInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaneInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending list change (0x1) is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private FragmentPlaneDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used by the observable list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        // The root RecyclerView was tagged so it could be mapped; the tag is cleared now that
        // recyclerView holds it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
