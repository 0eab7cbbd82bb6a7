/*
 * Binds a help-task screen to a TaskViewModel. Setting the view model, or a change in its observed
 * lists (typeItems, imageItems), its content field or the included toolbar, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and updates only
 * the views they affect. The input field is two-way with viewModel.content through contentWatcher.
 * Two RecyclerViews are fed from the view model's lists and item bindings through
 * bindingcollectionadapter2. The number of image items decides whether ivIcon or recyclerTask is
 * visible.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.help.task.TaskViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentHelpTaskBinding;
import unnamed.ImagePreviewViewModel;
import unnamed.TaskItemViewModel;
import unnamed.ToolbarBinding;

public class TaskBinding extends FragmentHelpTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match mapBindings, and slot 6 holds the included layout_toolbar binding
        // under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Slots 7 to 12 hold id-only views, which are handed straight to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout22, 7);
        sViewsWithIds.put(R.id.textView192, 8);
        sViewsWithIds.put(R.id.textView194, 9);
        sViewsWithIds.put(R.id.textView193, 10);
        sViewsWithIds.put(R.id.textView195, 11);
        sViewsWithIds.put(R.id.constraintLayout24, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout submitLayout;
    // listeners
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set(text of etInput)
            java.lang.String androidDataBindingAdaptersTextViewBindingAdaptergetTextEtInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // viewModel
            TaskViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.content
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = viewModel.content;

                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.set(((java.lang.String) (androidDataBindingAdaptersTextViewBindingAdaptergetTextEtInput)));
                }
            }
        }
    };
    /**
     * -1 reports everything as pending until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public TaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots are used: 0 toolbar, 1 typeItems, 2 imageItems, 3 content.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ToolbarBinding) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        setContainedBinding(includeTitle);
        this.recyclerTask.setTag(null);
        this.recyclerReply.setTag(null);
        // Slot 0 is the root view, and slot 5 is the layout that later receives submitCommand as
        // its click command.
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.submitLayout = (ConstraintLayout) bindings[5];
        this.submitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-pass bit and appears in every mask of executeBindings, so
                // the first pass binds everything and attaches contentWatcher.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; other ids return false without any change.
        if (48 == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x32, 0x34, 0x38 and 0x30, so a new view model re-reads
            // every list, field and command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; each handler
        // reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTypeItems((androidx.databinding.ObservableList<TaskItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelImgItems((androidx.databinding.ObservableList<ImagePreviewViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeItems(androidx.databinding.ObservableList<TaskItemViewModel> ViewModelTypeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgItems(androidx.databinding.ObservableList<ImagePreviewViewModel> ViewModelImgItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that changes arriving while views are
            // being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        TaskViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTypeItemBinding = null;
        int ivIconVisibility = 0;
        java.lang.String viewModelContentGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubmitCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelImgItemBinding = null;
        androidx.databinding.ObservableList viewModelImgItems = null;
        androidx.databinding.ObservableList viewModelTypeItems = null;
        int recyclerTaskVisibility = 0;

        // any of viewModel, its lists, viewModel.content or the initial pass
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 combines typeItems, viewModel and the initial pass; typeItemBinding is read
            // only here because it is not observed.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeItems
                    viewModelTypeItems = viewModel.typeItems;
                    // viewModel.typeItemBinding
                    viewModelTypeItemBinding = viewModel.typeItemBinding;
                }
                // Registering the list means adds and removes mark 0x2 and rebind recyclerReply;
                // registering null stops updates from a list the view model no longer holds.
                updateRegistration(1, viewModelTypeItems);
            }
            long dirtyFlagsAndImgItems = dirtyFlags & 0x34L;
            if (dirtyFlagsAndImgItems != 0) {
                if (viewModel != null) {
                    // read viewModel.imageItems
                    viewModelImgItems = viewModel.imageItems;
                    // viewModel.imageItemBinding
                    viewModelImgItemBinding = viewModel.imageItemBinding;
                }
                updateRegistration(2, viewModelImgItems);
                // viewModel.imageItems.size() > 0
                boolean viewModelImgItemsSizeInt0 = (viewModelImgItems != null ? viewModelImgItems.size() : 0) > 0;
                if (dirtyFlagsAndImgItems != 0) {
                    if (viewModelImgItemsSizeInt0) {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // the icon stands in for the image list while it is empty
                ivIconVisibility = viewModelImgItemsSizeInt0 ? View.GONE : View.VISIBLE;
                recyclerTaskVisibility = viewModelImgItemsSizeInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Re-pointing slot 3 at the current content field keeps contentWatcher's writes
                // and outside changes flowing into etInput.
                updateRegistration(3, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // The toolbar view model and submitCommand are not observed, so they are read again
            // only when the view model changes or on the initial pass.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelContentGet);
        }
        // The watcher does not depend on the view model, so it is attached once, on the initial
        // pass.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput
                , null
                , null
                , null
                , contentWatcher);
        }
        // The visibility swap and the recyclerTask adapter share the 0x34 mask, so the image list
        // and its visibility always change together.
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
            this.recyclerTask.setVisibility(recyclerTaskVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerTask, viewModelImgItemBinding, viewModelImgItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTitle.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitLayout, viewModelSubmitCommand, false);
        }
        // recyclerReply shows viewModel.typeItems and is rebound when the list, the view model or
        // the initial pass is dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerReply, viewModelTypeItemBinding, viewModelTypeItems, null, null, null, null);
        }
        // The toolbar child binding runs at the end of every pass, so changes to its own bits are
        // applied even when nothing here changed.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.typeItems
        flag 2 (0x4L): viewModel.imageItems
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.imageItems.size() > 0 is false
        flag 7 (0x80L): viewModel.imageItems.size() > 0 is true
        flag 8 (0x100L): viewModel.imageItems.size() > 0 is false
        flag 9 (0x200L): viewModel.imageItems.size() > 0 is true
    flag mapping end*/
}
