/*
 * Binds a comment reply detail screen to a ReplyDetailViewModel. It shows the comment's avatar,
 * text, author, time, IP text and chosen mark, plus a like count, a like icon, click commands, an
 * included toolbar, an image list and a reply list. Five observed sources, plus setViewModel and
 * invalidateAll, each set one bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, reads and re-registers only the view model parts whose mask matches, updates
 * the matching views, and finally runs the toolbar's pending bindings.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class ReplyDetailBinding extends FragmentCommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so the first pass binds all views. 0x1 is the likes count, 0x2 the
     * image list, 0x4 the like state, 0x8 the toolbar include, 0x10 the reply list, 0x20 a new
     * view model and 0x40 full invalidation. 0x80/0x100 and 0x200/0x400 record the chosen and like
     * branches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView supportIcon;
    @NonNull
    private final AppCompatImageView checkIcon;
    @NonNull
    private final LinearLayout replyLayout;

    static {
        // Nineteen slots: 0 to 13 are tagged views, 14 is the included toolbar, and 15 to 18 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {14}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout2, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.constraintLayout4, 17);
        sViewsWithIds.put(R.id.textView14, 18);
    }

    public ReplyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ReplyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of local observable fields, which are ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[16]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[6]
                , (CoordinatorLayout) bindings[15]
                , (ToolbarBinding) bindings[14]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[13]
        );
        // Tags of views mapped from tagged slots are cleared, and the toolbar is attached as a
        // contained binding.
        this.linearLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.commentRecyclerView.setTag(null);
        this.replyRecyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supportIcon = (ImageView) bindings[3];
        this.supportIcon.setTag(null);
        this.checkIcon = (AppCompatImageView) bindings[5];
        this.checkIcon.setTag(null);
        this.replyLayout = (LinearLayout) bindings[9];
        this.replyLayout.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.replyText.setTag(null);
        this.emptyText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x40, which every view-update mask contains, and invalidates
                // the toolbar too.
                mDirtyFlags = 0x40L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts here as well.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2 and 4 match the updateRegistration calls in executeBindings (likes count,
        // image list, like state, reply list), and 3 is the toolbar include; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImgItems((androidx.databinding.ObservableList<CommentImageItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSupport((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelReplyItems((androidx.databinding.ObservableList<ReplyItemViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikes(ObservableField<String> ViewModelLikes, int fieldId) {
        // Only field id 0 dirties the binding. 0x1 reaches only the 0x61 mask, so the likes text
        // is the only view updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgItems(androidx.databinding.ObservableList<CommentImageItemViewModel> ViewModelImgItems, int fieldId) {
        // 0x2 is used only by the 0x62 mask, so just the image list adapter is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSupport(ObservableBoolean ViewModelIsSupport, int fieldId) {
        // 0x4 is used only by the 0x64 mask, which swaps the like icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // 0x8 is tested by no mask in executeBindings. It only leaves this binding pending while
        // executeBindingsOn lets the toolbar rebind itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyItems(androidx.databinding.ObservableList<ReplyItemViewModel2> ViewModelReplyItems, int fieldId) {
        // 0x10 is picked up by the 0x70 mask, which resets the reply item adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is handled; other ids return false.
        if (48 == variableId) {
            setViewModel((ReplyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReplyDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask (0x60, 0x61, 0x62, 0x64, 0x70), so a new view model
            // refreshes all views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so bits set during this pass
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommentInfoAvatar = null;
        int viewModelIsSupportMipmapSupportYMipmapSupport = 0;
        androidx.databinding.ObservableList<CommentImageItemViewModel> viewModelImgItems = null;
        java.lang.String viewModelCommentInfoName = null;
        androidx.databinding.ObservableList<ReplyItemViewModel2> viewModelReplyItems = null;
        java.lang.String viewModelCommentInfoContent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding replyRecyclerViewItemBinding = null;
        ObservableField<java.lang.String> viewModelLikes = null;
        java.lang.String viewModelLikesGet = null;
        boolean viewModelIsSupport = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        CommentInfo viewModelCommentInfo = null;
        java.lang.String viewModelCommentInfoCreatedAt = null;
        boolean viewModelCommentInfoIsChosen = false;
        int viewModelCommentInfoIsChosenEmptyViewVisibilityViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding imageRecyclerViewItemBinding = null;
        java.lang.String viewModelCommentInfoIpAddress = null;
        ObservableBoolean viewModelIsSupport1 = null;
        ImagePreviewAdapter commentImageTransfer = null;
        ImagePreviewAdapter replyImageTransfer = null;
        BindingCommand supportCommand = null;
        BindingCommand replyOwnerCommand = null;
        BindingCommand userPageCommand = null;

        // 0x77 covers every bit except the toolbar's 0x8, so a toolbar-only change skips reading
        // the view model.
        if ((dirtyFlags & 0x77L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.likesCount
                            viewModelLikes = viewModel.likesCount;
                        }
                        // Observes the current likes field, or nothing when it is null, so later
                        // changes to it set 0x1. A null field leaves the text null.
                        updateRegistration(0, viewModelLikes);


                        if (viewModelLikes != null) {
                            // read viewModel.likesCount.get()
                            viewModelLikesGet = viewModelLikes.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageItems
                            viewModelImgItems = viewModel.imageItems;
                            // read viewModel.commentImageTransfer
                            commentImageTransfer = viewModel.commentImageTransfer;
                            // read viewModel.imageItemBinding
                            imageRecyclerViewItemBinding = viewModel.imageItemBinding;
                        }
                        // Re-registers on the current image list so its edits set 0x2.
                        updateRegistration(1, viewModelImgItems);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.givenUp
                            viewModelIsSupport1 = viewModel.givenUp;
                        }
                        // Observes the like state. With no view model or no field, the value stays
                        // false and the plain support icon is used.
                        updateRegistration(2, viewModelIsSupport1);


                        if (viewModelIsSupport1 != null) {
                            // read viewModel.givenUp.get()
                            viewModelIsSupport = viewModelIsSupport1.get();
                        }
                        // For example, givenUp true picks mipmap support_y and sets branch bit
                        // 0x400, while false picks support and sets 0x200.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewModelIsSupport) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                            // read viewModel.givenUp.get() ? @mipmap/support_y : @mipmap/support
                            viewModelIsSupportMipmapSupportYMipmapSupport = viewModelIsSupport ? R.mipmap.support_y : R.mipmap.support;
                }
                // The commands, toolbar model and comment info are plain fields, so only a new
                // view model or full invalidation (0x60) rereads them.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.supportCommand
                            supportCommand = viewModel.supportCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.replyOwnerCommand
                            replyOwnerCommand = viewModel.replyOwnerCommand;
                            // read viewModel.userPageCommand
                            userPageCommand = viewModel.userPageCommand;
                            // read viewModel.commentInfo
                            viewModelCommentInfo = viewModel.commentInfo;
                        }


                        // With no comment info, the text values bind as null and isChosen stays
                        // false.
                        if (viewModelCommentInfo != null) {
                            // read viewModel.commentInfo.content
                            viewModelCommentInfoContent = viewModelCommentInfo.getContent();
                            // read viewModel.commentInfo.name
                            viewModelCommentInfoName = viewModelCommentInfo.getName();
                            // read viewModel.commentInfo.ipAddress
                            viewModelCommentInfoIpAddress = viewModelCommentInfo.getIpAddress();
                            // read viewModel.commentInfo.avatar
                            viewModelCommentInfoAvatar = viewModelCommentInfo.getAvatar();
                            // read viewModel.commentInfo.createdAt
                            viewModelCommentInfoCreatedAt = viewModelCommentInfo.getCreatedAt();
                            // read viewModel.commentInfo.isChosen
                            viewModelCommentInfoIsChosen = viewModelCommentInfo.isChosen();
                        }
                        // isChosen true makes the check icon VISIBLE (bit 0x100). False, including
                        // missing comment info, makes it GONE (0x80).
                        if((dirtyFlags & 0x60L) != 0) {
                            if(viewModelCommentInfoIsChosen) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                            // read viewModel.commentInfo.isChosen ? View.VISIBLE : View.GONE
                            viewModelCommentInfoIsChosenEmptyViewVisibilityViewGONE = viewModelCommentInfoIsChosen ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.replyItemBinding
                            replyRecyclerViewItemBinding = viewModel.replyItemBinding;
                            // read viewModel.replyImageTransfer
                            replyImageTransfer = viewModel.replyImageTransfer;
                            // read viewModel.replyItems
                            viewModelReplyItems = viewModel.replyItems;
                        }
                        // Observes the current reply list so its edits set 0x10.
                        updateRegistration(4, viewModelReplyItems);
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Under 0x60 these are bound: the support command on linearLayout, the avatar and user
            // page command on imageView, and content on titleText. Also the toolbar model, the
            // chosen visibility on checkIcon, and the reply owner command on both replyLayout and
            // footerLayout. Name, creation time and IP address go to countText, replyText and
            // emptyText.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearLayout, supportCommand, false);
            BindingAdapters.setAvatar(this.imageView, viewModelCommentInfoAvatar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, userPageCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCommentInfoContent);
            this.includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.checkIcon.setVisibility(viewModelCommentInfoIsChosenEmptyViewVisibilityViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyLayout, replyOwnerCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCommentInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, viewModelCommentInfoCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelCommentInfoIpAddress);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.footerLayout, replyOwnerCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // commentRecyclerView shows the reply items with replyImageTransfer as its adapter and
            // resets on 0x10, 0x20 or 0x40.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentRecyclerView, replyRecyclerViewItemBinding, viewModelReplyItems,
                replyImageTransfer, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // replyRecyclerView shows the comment's image items with commentImageTransfer as its
            // adapter and resets on 0x2, 0x20 or 0x40.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.replyRecyclerView, imageRecyclerViewItemBinding, viewModelImgItems,
                commentImageTransfer, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs on 0x4, 0x20 or 0x40.
            this.supportIcon.setImageResource(viewModelIsSupportMipmapSupportYMipmapSupport);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // nameText shows the likes count string and updates on 0x1, 0x20 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelLikesGet);
        }
        // Runs last so the toolbar applies its own pending changes, including those that set 0x8.
        executeBindingsOn(includedToolbar);
    }
}
