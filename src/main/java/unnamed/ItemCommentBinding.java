/*
 * Binds one comment row to a CommentItemViewModel: it maps the inflated views, watches six
 * observable fields of the model and pushes their values into texts, visibilities, an image
 * resource, click handlers and two RecyclerView adapters. setViewModel and onFieldChange record
 * changes as bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits and redoes only the groups whose bits are set. Bits 0x1 to 0x20 stand for the
 * six observables, 0x40 for a new model and 0x80 for invalidateAll, and every group mask contains
 * 0x40 and 0x80.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentInfo;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;

/**
 * The super call fills the base class's view fields, such as containerLayout and titleText; this
 * class adds private fields for the remaining bound views.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ItemCommentBinding extends LessonCommentItemBinding  {

    // No included layouts, so mapBindings has no nested bindings to create.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // Views that have an id but no binding expression: constraintLayout2 lands at slot 15 of the
    // bindings array, which the constructor passes to the base class as its third view.
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 15);
    }
    // -1L sets every bit; the constructor's invalidateAll then replaces the value with 0x80.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

            // Private views the base class does not hold; each is assigned once in the private
            // constructor from its slot in the bindings array.
            @NonNull
        private final android.widget.TextView clickableText;

            @NonNull
        private final android.widget.TextView replyCountText;

            @NonNull
        private final androidx.appcompat.widget.AppCompatImageView chosenImage;

            @NonNull
        private final android.widget.ImageView supportImage;

    // mapBindings walks root's view tree and fills a 16-slot array: tagged views go to the slots
    // their binding tags name, and views listed in sViewsWithIds go to the slots given there.
    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    private ItemCommentBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
            // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
            // The array indexes decide which view becomes which base field, so they must stay in
            // step with the layout's tags.
            super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.repliesList.setTag(null);
        this.subRepliesList.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[11];
        this.clickableText.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[14];
        this.replyCountText.setTag(null);
        this.chosenImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.chosenImage.setTag(null);
        this.supportImage = (android.widget.ImageView) bindings[6];
        this.supportImage.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on root, so later binding lookups for the same view find it instead
        // of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even if setViewModel is never called; with no model every value takes its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is needed, because every group mask in executeBindings contains
                // it; the assignment replaces the current flags rather than merging with them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones recorded by onFieldChange, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this binding accepts for the model, the same id setViewModel notifies; any
        // other id leaves everything unchanged and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        // The model is written before the flag is set, so the rebind reads the new one; 0x40 makes
        // every group in executeBindings reread it and re-register its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that property 48 changed, then schedules
        // executeBindings; a null model is allowed and leads to default values.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 showMore, 1
        // likes, 2 previewImages, 3 commentCount, 4 viceComments, 5 givenUp. A true result tells
        // the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLikes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgItems((androidx.databinding.ObservableList<unnamed.CommentImageItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelOther((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCommentItems((androidx.databinding.ObservableList<unnamed.CommentItem>) object, fieldId);
            case 5 :
                return onChangeViewModelSupport((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpand(androidx.databinding.ObservableBoolean ViewModelIsExpand, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing. The five
        // handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikes(androidx.databinding.ObservableField<java.lang.String> ViewModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgItems(androidx.databinding.ObservableList<unnamed.CommentImageItemViewModel> ViewModelImgItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOther(androidx.databinding.ObservableInt ViewModelOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentItems(androidx.databinding.ObservableList<unnamed.CommentItem> ViewModelCommentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupport(androidx.databinding.ObservableBoolean ViewModelSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every block below uses this snapshot even if
        // setViewModel runs meanwhile.
        unnamed.CommentItemViewModel viewModel = mViewModel;
        // These defaults apply when the model or an observable is null: false, 0 and null, which
        // end up as GONE, a count of 0 and null text.
        androidx.databinding.ObservableBoolean viewModelIsExpand = null;
        boolean viewModelIsExpandGet = false;
        int viewModelIsExpandViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikes = null;
        java.lang.String viewModelLikesGet = null;
        androidx.databinding.ObservableList viewModelImgItems = null;
        ImagePreviewAdapter viewModelImageAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelOther = null;
        int viewModelOtherGet = 0;
        java.lang.String viewModelOtherReplyText = null;
        CommentInfo viewModelComment = null;
        java.lang.String viewModelCommentContent = null;
        java.lang.String viewModelCommentName = null;
        java.lang.String viewModelCommentIpAddress = null;
        java.lang.String viewModelCommentAvatar = null;
        java.lang.String viewModelCommentCreatedAt = null;
        boolean viewModelCommentChosen = false;
        int viewModelCommentChosenViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReplyToUserCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReplyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowDetailCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelViewUserCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenDetailCommand = null;
        androidx.databinding.ObservableList viewModelCommentItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelViceItemBinding = null;
        int viewModelCommentItemsSize = 0;
        boolean viewModelCommentItemsSizeInt0 = false;
        int viewModelCommentItemsSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelSupport = null;
        boolean viewModelSupportGet = false;
        int viewModelSupportMipmapSupportYMipmapSupport = 0;

        // 0xff covers bits 0x1 to 0x80, so the reading phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is showMore's bit 0x1 together with 0x40 and 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpand
                        viewModelIsExpand = viewModel.showMore;
                    }
                    // Moves slot 0's listener to the current showMore; when the model changes the
                    // old observable stops being watched, and a null value leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelIsExpand);


                    if (viewModelIsExpand != null) {
                        // read viewModel.isExpand.get()
                        viewModelIsExpandGet = viewModelIsExpand.get();
                    }
                // Bits 0x100 to 0x8000 are set only in the local copy; the view updates below test
                // the same masks as the reading phase, not these bits.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsExpandGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isExpand.get() ? View.VISIBLE : View.GONE
                    viewModelIsExpandViewVISIBLEViewGONE = ((viewModelIsExpandGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // likes is a String field; its value ends up in nameText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likes
                        viewModelLikes = viewModel.likes;
                    }
                    updateRegistration(1, viewModelLikes);


                    if (viewModelLikes != null) {
                        // read viewModel.likes.get()
                        viewModelLikesGet = viewModelLikes.get();
                    }
            }
            // The list, its adapter and its item binding are read together, but only the list is
            // registered. A change to previewImages therefore fires slot 2, while a new adapter or
            // item binding is picked up only with a new model or invalidateAll.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgItems
                        viewModelImgItems = viewModel.previewImages;
                        // read viewModel.imageAdapter
                        viewModelImageAdapter = viewModel.imageAdapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelImgItems);
            }
            // With commentCount at 3 the text built below reads 查看全部3条回复 >; with no model or no
            // observable the count stays 0 and the text still shows 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.other
                        viewModelOther = viewModel.commentCount;
                    }
                    updateRegistration(3, viewModelOther);


                    if (viewModelOther != null) {
                        // read viewModel.other.get()
                        viewModelOtherGet = viewModelOther.get();
                    }


                    // read ("查看全部" + viewModel.other.get()) + "条回复 >"
                    viewModelOtherReplyText = ("查看全部" + viewModelOtherGet) + "条回复 >";
            }
            // 0xc0 holds only the model bits: the commands and the comment object are not
            // observable, so they are reread only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyToUserCommand
                        viewModelReplyToUserCommand = viewModel.replyToUserCommand;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.replyCommand
                        viewModelReplyCommand = viewModel.replyCommand;
                        // read viewModel.showDetailCommand
                        viewModelShowDetailCommand = viewModel.showDetailCommand;
                        // read viewModel.viewUserCommand
                        viewModelViewUserCommand = viewModel.viewUserCommand;
                        // read viewModel.openDetailCommand
                        viewModelOpenDetailCommand = viewModel.openDetailCommand;
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }


                    // A null comment leaves every text null and isChosen false, so chosenImage
                    // becomes GONE.
                    if (viewModelComment != null) {
                        // read viewModel.comment.getContent()
                        viewModelCommentContent = viewModelComment.getContent();
                        // read viewModel.comment.getName()
                        viewModelCommentName = viewModelComment.getName();
                        // read viewModel.comment.getIpAddress()
                        viewModelCommentIpAddress = viewModelComment.getIpAddress();
                        // read viewModel.comment.getAvatar()
                        viewModelCommentAvatar = viewModelComment.getAvatar();
                        // read viewModel.comment.getCreatedAt()
                        viewModelCommentCreatedAt = viewModelComment.getCreatedAt();
                        // read viewModel.comment.isChosen()
                        viewModelCommentChosen = viewModelComment.isChosen();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelCommentChosen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.comment.isChosen() ? View.VISIBLE : View.GONE
                    viewModelCommentChosenViewVISIBLEViewGONE = ((viewModelCommentChosen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // An empty or null viceComments gives size 0, so actionLayout is GONE; two replies
            // give size 2 and VISIBLE. Only the list is registered in slot 4, so a new
            // viceItemBinding needs a new model.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentItems
                        viewModelCommentItems = viewModel.viceComments;
                        // read viewModel.viceItemBinding
                        viewModelViceItemBinding = viewModel.viceItemBinding;
                    }
                    updateRegistration(4, viewModelCommentItems);


                    if (viewModelCommentItems != null) {
                        // read viewModel.commentItems.size()
                        viewModelCommentItemsSize = viewModelCommentItems.size();
                    }


                    // read viewModel.commentItems.size() == 0
                    viewModelCommentItemsSizeInt0 = (viewModelCommentItemsSize) == (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelCommentItemsSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.commentItems.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelCommentItemsSizeInt0ViewGONEViewVISIBLE = ((viewModelCommentItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // givenUp true selects R.mipmap.support_y; false or a missing observable selects
            // R.mipmap.support.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.support
                        viewModelSupport = viewModel.givenUp;
                    }
                    updateRegistration(5, viewModelSupport);


                    if (viewModelSupport != null) {
                        // read viewModel.support.get()
                        viewModelSupportGet = viewModelSupport.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelSupportGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.support.get() ? R.mipmap.support_y : R.mipmap.support
                    viewModelSupportMipmapSupportYMipmapSupport = ((viewModelSupportGet) ? (R.mipmap.support_y) : (R.mipmap.support));
            }
        }

        // Values from the comment object and the commands go out here: the avatar and a click
        // command on iconView, content into titleText, name into dateText, createdAt into
        // contentText and ipAddress into timeText, plus click and long-click commands on the row,
        // clickableText and replyCountText.
        if ((dirtyFlags & 0xc0L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.containerLayout, viewModelLikeCommand, false);
                unnamed.BindingAdapters.setAvatar(this.iconView, viewModelCommentAvatar);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelViewUserCommand, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCommentContent);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.constraintLayout, viewModelReplyToUserCommand);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelShowDetailCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickableText, viewModelReplyCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyCountText, viewModelOpenDetailCommand, false);
            this.chosenImage.setVisibility(viewModelCommentChosenViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCommentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelCommentCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelCommentIpAddress);
        }
        // actionLayout's visibility and repliesList's adapter both follow viceComments; the
        // adapter gets the list and viceItemBinding, with the other arguments null.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.actionLayout.setVisibility(viewModelCommentItemsSizeInt0ViewGONEViewVISIBLE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.repliesList, viewModelViceItemBinding, viewModelCommentItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // subRepliesList shows previewImages through the model's own imageAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.subRepliesList, viewModelItemBinding, viewModelImgItems, viewModelImageAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // replyCountText is set by three groups, its click command in 0xc0, its text here and
            // its visibility in 0xc1, so each can change without the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, viewModelOtherReplyText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.replyCountText.setVisibility(viewModelIsExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.supportImage.setImageResource(viewModelSupportMipmapSupportYMipmapSupport);
        }
        // nameText shows the likes string, or null when there is no model or no observable.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelLikesGet);
        }
    }
}
