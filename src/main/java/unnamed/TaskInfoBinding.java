/*
 * Binds a TaskInfoViewModel to a layout that includes a toolbar layout. The images list drives a
 * RecyclerView shown only when non-empty, the state boolean colours statusView, and
 * toolbarViewModel is forwarded to the included ToolbarBinding. Changes and setViewModel set bits
 * in a shared dirtyFlags word under the lock and request a rebind. executeBindings clears the
 * word, recomputes only the affected values, and always ends by running the included binding.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included binding as
 * well.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.mine.help.task.history.info.TaskInfoViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskInfoBinding extends FragmentHelpTaskInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root, at index 0, includes layout_toolbar, and its binding lands in slot 3 of the
        // seven-slot array.
        INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found only by id fill slots 4 to 6; with the root in 0, the list in 1, statusView
        // in 2 and the include in 3, this accounts for all seven.
        VIEWS_WITH_IDS.put(R.id.constraintLayout22, 4);
        VIEWS_WITH_IDS.put(R.id.textView198, 5);
        VIEWS_WITH_IDS.put(R.id.textView199, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TaskInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private TaskInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots: 0 the included binding, 1 images, 2 state.
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[4]
            , (ToolbarBinding) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // setContainedBinding ties the included toolbar binding to this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.emptyView);
        this.taskList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below (0x1e, 0x1a, 0x1c, 0x18), so this one bit forces a
                // full pass.
                dirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, because executeBindings ends by
        // running it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((TaskInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask, so a new view model refreshes the list, the colour and
            // the toolbar model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImgItems((ObservableList<CommentImageItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in no mask in executeBindings, so a toolbar change only
                    // makes hasPendingBindings true until the next pass; the toolbar's own views
                    // are handled by executeBindingsOn at the end.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgItems(ObservableList<CommentImageItemViewModel> ImgItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects the 0x1a blocks: list visibility and the adapter.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive during the writes set bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model, state stays false, so the colour is task_ng, and the image count
        // is 0, so the list is GONE.
        boolean viewModelState = false;
        int intViewModelStateGetViewTasksOkViewTasksNg = 0;
        TaskInfoViewModel viewModel = this.viewModel;
        int viewModelImgItemsVisibility = 0;
        ImagePreviewAdapter viewModelImageAdapter = null;
        ObservableBoolean viewModelState0 = null;
        ObservableList viewModelImgItems = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ItemBinding viewModelImageItemBinding = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.images
                        viewModelImgItems = viewModel.images;
                        // read viewModel.imageAdapter
                        viewModelImageAdapter = viewModel.imageAdapter;
                        // read viewModel.imageItemBinding
                        viewModelImageItemBinding = viewModel.imageItemBinding;
                    }
                    // Slot 1 follows the current images list, so adding or removing images later
                    // re-enters this block through bit 0x2.
                    updateRegistration(1, viewModelImgItems);

                    // read viewModel.images.size() > 0
                    boolean viewModelImgItemsSizeInt0 = (viewModelImgItems != null ? viewModelImgItems.size() : 0) > 0;
                // Worked case: a null or empty list gives 0 > 0, which is false and means GONE;
                // three images give true and VISIBLE.
                if(viewModelImgItemsSizeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                viewModelImgItemsVisibility = viewModelImgItemsSizeInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState0 = viewModel.state;
                    }
                    updateRegistration(2, viewModelState0);

                    if (viewModelState0 != null) {
                        // read viewModel.state.get()
                        viewModelState = viewModelState0.get();
                    }
                if(viewModelState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                    // read viewModel.state.get() ? @color/task_ok : @color/task_ng
                    intViewModelStateGetViewTasksOkViewTasksNg = ViewDataBinding.getColorFromResource(statusView, viewModelState ? R.color.task_ok : R.color.task_ng);
            }
            // The toolbar view model has no observable slot, so it is re-read only on a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.emptyView.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.taskList.setVisibility(viewModelImgItemsVisibility);
            // Besides the item binding and the list, the view model's ImagePreviewAdapter is
            // passed as the adapter argument.
            BindingRecyclerViewAdapters.setAdapter(this.taskList, viewModelImageItemBinding, viewModelImgItems, viewModelImageAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.statusView.setTextColor(intViewModelStateGetViewTasksOkViewTasksNg);
        }
        // This runs whatever the flags, so the included toolbar binding applies its pending
        // changes, including the toolbar model set above, within the same pass.
        ViewDataBinding.executeBindingsOn(emptyView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.images
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state.get() ? @color/task_ok : @color/task_ng
        flag 6 (0x40L): viewModel.state.get() ? @color/task_ok : @color/task_ng
        flag 7 (0x80L): viewModel.images.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.images.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
