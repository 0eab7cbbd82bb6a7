/*
 * Binds one reply row to a ReplyItemViewModel2. It shows the comment's avatar, name, creation time
 * and IP address, the content text, a likes string, a liked or not-liked icon and a RecyclerView
 * of preview images, and it wires click and long-click commands. Three observables on the model,
 * likes, previewImages and givenUp, are watched in local slots 0, 1 and 2. Each one's change sets
 * its own dirty bit, so executeBindings refreshes only the views that depend on it. Replacing the
 * model or invalidating everything sets a bit that every group checks, so all views are redone.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentChildItemBinding extends LessonReplyItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final ImageView supportImage;

    /**
     * Eleven views are collected from the layout, so the bindings indices run from 0 to 10. Each
     * one is cast to the type the base constructor or this class expects.
     */
    public CommentChildItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable registered in executeBindings: likes,
        // previewImages and givenUp.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.llRoot.setTag(null);
        this.imgGo.setTag(null);
        this.clContent.setTag(null);
        this.layoutToolbar.setTag(null);
        this.rvReply.setTag(null);
        // supportImage (index 3) and replyLayout (index 9) are kept in this class's own fields;
        // the other nine views reach the base class through the constructor arguments above.
        this.supportImage = (ImageView) bindings[3];
        this.supportImage.setTag(null);
        this.replyLayout = (LinearLayout) bindings[9];
        this.replyLayout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        // The first full invalidate applies every view, even before a model is set. With no model
        // it shows null texts and the plain support icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask checked in executeBindings (0x19, 0x1a, 0x1c and
                // 0x18), so this bit alone forces a complete rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 sets the view model; any other id is reported as not handled.
        if (48 == variableId) {
            setViewModel((ReplyItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReplyItemViewModel2 ViewModel) {
        // 0x8 is also in every mask, so a new model refreshes all views and registers all three
        // observables again against that model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is likes, 1 is previewImages and 2 is
        // givenUp. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImgItems((ObservableList<CommentImageItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSupport((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikes(ObservableField<String> ViewModelLikes, int fieldId) {
        // Each handler reacts only to field id 0, the whole-value notification. It returns true so
        // the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the image list sets 0x2, which only the 0x1a group sees, so only the preview
     * RecyclerView is set up again.
     */
    private boolean onChangeViewModelImgItems(ObservableList<CommentImageItemViewModel> ViewModelImgItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A givenUp change sets 0x4, which only the 0x1c group sees, so only the support icon is
     * redrawn.
     */
    private boolean onChangeViewModelSupport(ObservableBoolean ViewModelSupport, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent change from being wiped
            // out. That change sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentChild viewModelComment = null;
        ImagePreviewAdapter viewModelImageAdapter = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelImgItems = null;
        String viewModelCommentGetIpAddress = null;
        SpannableStringBuilder viewModelContentText = null;
        BindingCommand viewModelShowReplyCommand = null;
        String viewModelCommentGetCreatedAt = null;
        String viewModelLikes = null;
        BindingCommand viewModelReplyCommand = null;
        String viewModelCommentGetAvatar = null;
        ReplyItemViewModel2 viewModel = this.viewModel;
        BindingCommand viewModelLikeCommand = null;
        ObservableField<String> viewModelLikesFlag = null;
        String viewModelCommentGetName = null;
        int androidxAppcompatContentResACompatGetDrawableImgGoAndroidR = 0;
        BindingCommand viewModelUserHomeCommand = null;
        ObservableBoolean viewModelSupport = null;
        boolean viewModelSupportGetBoolean = false;

        // 0x1f is the union of all five bits; if none is set, nothing below is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: only likes changed, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, while
                // 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all zero. So only the likes string is
                // read again and only tvTime is updated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.likes
                                viewModelLikesFlag = viewModel.likes;
                        }
                        // Registering slot 0 moves the listener to the current model's likes
                        // observable, or simply drops it when the model is null.
                        updateRegistration(0, viewModelLikesFlag);

                        if (viewModelLikesFlag != null) {
                            // read viewModel.likes.get()
                            viewModelLikes = viewModelLikesFlag.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.previewImages
                                viewModelImgItems = viewModel.previewImages;
                                // read viewModel.imageAdapter
                                viewModelImageAdapter = viewModel.imageAdapter;
                                // read viewModel.itemBinding
                                viewModelItemBinding = viewModel.itemBinding;
                        }
                        // The list is registered so that any change to it sets 0x2. The adapter
                        // and item binding are read with it because setAdapter below takes all
                        // three together.
                        updateRegistration(1, viewModelImgItems);
                }
                // givenUp decides the icon. If the model or the flag is null the value stays
                // false, and the plain support mipmap is chosen.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.givenUp
                                viewModelSupport = viewModel.givenUp;
                        }
                        updateRegistration(2, viewModelSupport);

                        if (viewModelSupport != null) {
                            // read viewModel.givenUp.get()
                            viewModelSupportGetBoolean = viewModelSupport.get();
                        }


                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelSupportGetBoolean) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModel.givenUp.get() ? R.mipmap.support_y : R.mipmap.support
                        androidxAppcompatContentResACompatGetDrawableImgGoAndroidR = viewModelSupportGetBoolean ? R.mipmap.support_y : R.mipmap.support;
                }
                // These are plain fields with no observable. They are read again only when the
                // model is replaced or everything is invalidated, so changing comment or a command
                // on the same model shows nothing until one of those happens.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment = viewModel.comment;
                            // read viewModel.userHomeCommand
                            viewModelUserHomeCommand = viewModel.userHomeCommand;
                            // read viewModel.showReplyCommand
                            viewModelShowReplyCommand = viewModel.showReplyCommand;
                            // read viewModel.likeCommand
                            viewModelLikeCommand = viewModel.likeCommand;
                            // read viewModel.contentText
                            viewModelContentText = viewModel.contentText;
                            // read viewModel.replyCommand
                            viewModelReplyCommand = viewModel.replyCommand;
                        }
                        // A null comment leaves all four strings null, and those nulls are passed
                        // to the avatar adapter and the three text views below.
                        if (viewModelComment != null) {
                                // read viewModel.comment.getAvatar()
                                viewModelCommentGetAvatar = viewModelComment.getAvatar();
                                // read viewModel.comment.getCreatedAt()
                                viewModelCommentGetCreatedAt = viewModelComment.getCreatedAt();
                                // read viewModel.comment.getName()
                                viewModelCommentGetName = viewModelComment.getName();
                                // read viewModel.comment.getIpAddress()
                                viewModelCommentGetIpAddress = viewModelComment.getIpAddress();
                        }
                }
        }
        // llRoot gets the like command, imgGo the avatar and the user-home command, clContent the
        // long-click command and replyLayout the reply command. The name, creation time and IP
        // address go to tvNickname, tvContent and tvLikeCount, and contentText goes to
        // layoutToolbar.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRoot, viewModelLikeCommand, false);
            BindingAdapters.setAvatar(this.imgGo, viewModelCommentGetAvatar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgGo, viewModelUserHomeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.clContent, viewModelShowReplyCommand);
            TextViewBindingAdapter.setText(this.layoutToolbar, viewModelContentText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyLayout, viewModelReplyCommand, false);
            TextViewBindingAdapter.setText(this.tvNickname, viewModelCommentGetName);
            TextViewBindingAdapter.setText(this.tvContent, viewModelCommentGetCreatedAt);
            TextViewBindingAdapter.setText(this.tvLikeCount, viewModelCommentGetIpAddress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The item binding, the list and the adapter are passed together, so either a list
            // change or a new model sets up the RecyclerView again.
            BindingRecyclerViewAdapters.setAdapter(this.rvReply, viewModelItemBinding, viewModelImgItems, viewModelImageAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.supportImage.setImageResource(androidxAppcompatContentResACompatGetDrawableImgGoAndroidR);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The likes string is shown in tvTime and is refreshed on its own whenever the likes
            // observable fires.
            TextViewBindingAdapter.setText(this.tvTime, viewModelLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likes
        flag 1 (0x2L): viewModel.previewImages
        flag 2 (0x4L): viewModel.givenUp
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.givenUp.get() ? R.mipmap.support_y : R.mipmap.support
        flag 6 (0x40L): viewModel.givenUp.get() ? R.mipmap.support_y : R.mipmap.support
    flag mapping end*/
}
