/*
 * Binds a group-creation screen to a GroupCreateViewModel. When the view model is set, or when one
 * of its observed fields (groupName, image) or the included toolbar binding changes, a bit is set
 * in mDirtyFlags and a rebind is requested. executeBindings later takes and clears those bits
 * under a lock and pushes only the affected values into the views. The name field is two-way:
 * executeBindings writes groupName into the EditText, and nameWatcher writes typed text back. The
 * toolbar child binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FragmentGroupCreateBinding;
import unnamed.ToolbarBinding;

public class GroupCreateBinding extends FragmentGroupCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 7 matches the 7-slot array built by mapBindings, and slot 4 receives the
        // included layout_toolbar binding placed under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions go to fixed slots 5 and 6, so the constructor can
        // cast them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_name, 5);
        sViewsWithIds.put(R.id.img_av, 6);
    }
    // views
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final AppCompatImageView avatarImage;
    // listeners
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.get()
            //         is viewModel.groupName.set(text of nameEdit)
            java.lang.String androidDataBindingAdaptersTextViewBindingAdaptergetTextNameEdit = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel
            GroupCreateViewModel viewModel = GroupCreateBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.groupName
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = viewModel.groupName;

                // viewModel.groupName != null
                boolean viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {
                    viewModelGroupName.set(((java.lang.String) (androidDataBindingAdaptersTextViewBindingAdaptergetTextNameEdit)));
                }
            }
        }
    };
    /**
     * -1 reports everything as pending until the constructor's invalidateAll replaces it with
     * 0x10; the bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public GroupCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 7 slots using the positions
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // toolbar, 1 groupName, 2 image.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (ToolbarBinding) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.titleView.setTag(null);
        setContainedBinding(toolbarBinding);
        this.bottomLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[2];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-pass bit, and every mask in executeBindings includes it, so
                // the first pass runs each block, including the one-time attachment of
                // nameWatcher.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id leaves the state untouched and returns
        // false.
        if (48 == variableId) {
            setViewModel((GroupCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupCreateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in the masks 0x18, 0x1a and 0x1c, so a new view model causes the commands,
            // the name and the image to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler treats only
        // fieldId 0 as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilePath((ObservableField<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.image, so a change there marks 0x4, which drives the avatar
     * visibility.
     */
    private boolean onChangeViewModelFilePath(ObservableField<java.lang.String> ViewModelFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means that changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        GroupCreateViewModel viewModel = this.viewModel;
        BindingCommand viewModelSaveCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelGroupNameGet = null;
        int avatarImageVisibility = 0;

        // any of viewModel, viewModel.groupName, viewModel.image or the initial pass
        if ((dirtyFlags & 0x1eL) != 0) {
            // saveCommand and toolbarViewModel are not observed, so they are read again only when
            // the view model changes or on the initial pass.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // viewModel.saveCommand
                viewModelSaveCommand = viewModel.saveCommand;
                // viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
                if (viewModel != null) {
                    // reading observable viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                // Re-pointing slot 1 at the current groupName, or at null, means a replaced view
                // model's old field no longer triggers rebinds here.
                updateRegistration(1, viewModelGroupName);
                if (viewModelGroupName != null) {
                    // viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
            }
            long dirtyFlagsAndImage = dirtyFlags & 0x1cL;
            if (dirtyFlagsAndImage != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
                if (viewModel != null) {
                    // reading observable viewModel.image
                    viewModelImage = viewModel.image;
                }
                updateRegistration(2, viewModelImage);
                // A null field, a null value or "" all count as empty; for example, an image of ""
                // gives GONE, and any non-empty path gives VISIBLE.
                boolean viewModelImageEmpty = TextUtils.isEmpty(viewModelImage != null ? viewModelImage.get() : null);
                if (dirtyFlagsAndImage != 0) {
                    dirtyFlags |= viewModelImageEmpty ? 0x40L : 0x20L;
                }
                // the avatar is only shown once an image path is set
                avatarImageVisibility = viewModelImageEmpty ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelSaveCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the round trip through nameWatcher from resetting the text on every
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelGroupNameGet);
        }
        // The watcher does not depend on the view model, so it is attached only on the initial
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit
                , null
                , null
                , null
                , nameWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.avatarImage.setVisibility(avatarImageVisibility);
        }
        // The toolbar child binding is executed at the end of every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.groupName
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.image is not empty
        flag 6 (0x40L): viewModel.image is empty
    flag mapping end*/
}
