/*
 * Concrete binding that keeps a comment image item in step with a CommentMsgItemViewModel. The
 * model's imgUrl is loaded into the image view through BindingAdapters.assetsImg, and its
 * removeCommand becomes the click handler of the container layout. Pending work is a dirtyFlags
 * bit set guarded by the instance lock. setViewModel, invalidateAll and observed imgUrl changes
 * set bits, and executeBindings takes and clears them, then refreshes only the views whose inputs
 * changed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public class ImageAssetBinding extends CommentReplyImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_cancel goes to binding slot 2, which the constructor hands to the superclass as its
        // ImageView.
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.ImageView imageView14;

    private long dirtyFlags = -1;

    public ImageAssetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the container, 1 is the image view and 2 is btn_cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageAssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field is reserved, and slot 0 holds viewModel.imgUrl.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.containerLayout.setTag(null);
        this.imageView14 = (android.widget.ImageView) bindings[1];
        this.imageView14.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the unnamed flag, and it falls inside both masks 0x7 and 0x6, so both the
                // image and the click command are rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id accepted here. Any other id returns false to show the
        // variable was not taken.
        if (48 == variableId) {
            setViewModel((CommentMsgItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentMsgItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new model refreshes the click command and the
            // image.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // Called when an observed field of the bound view model changes.
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the imgUrl observable registered in executeBindings.
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        // fieldId 0 stands for a change to the whole observable, and other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, which matches 0x7 but not 0x6, so only the image reloads.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Applies the pending changes to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding mark a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String followViewModelImgUrlGet = null;
        CommentMsgItemViewModel viewModel = mViewModel;
        BindingCommand viewModelRemoveCommand = null;
        ObservableField<String> viewModelImgUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Runs even when viewModelImgUrl is null, which drops the listener on a previous
                // model's field.
                updateRegistration(0, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    followViewModelImgUrlGet = viewModelImgUrl.get();
                }
                // When only 0x1 is dirty, for example 0x1 & 0x6 = 0, the command is not read.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelRemoveCommand = viewModel.removeCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.containerLayout, viewModelRemoveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null imgUrl passes a null URL to assetsImg.
            BindingAdapters.assetsImg(this.imageView14, followViewModelImgUrlGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
