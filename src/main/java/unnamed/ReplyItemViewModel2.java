/*
 * Builds the display state for one reply: the like count and liked flag, the preview image items,
 * and the content text with a styled reply-target prefix when needed. Its commands pass reply,
 * show-reply, like and user-home actions on to the parent ReplyDetailViewModel, using the stored
 * comment.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ReplyItemViewModel2 extends ItemViewModel<ReplyDetailViewModel> {

    public ObservableField<String> likes = new ObservableField<>("0");
    public CommentChild comment;
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CommentImageItemViewModel> itemBinding;
    public ObservableBoolean givenUp = new ObservableBoolean(false);
    public androidx.databinding.ObservableList<CommentImageItemViewModel> previewImages = new ObservableArrayList();
    public ImagePreviewAdapter imageAdapter;
    public SpannableStringBuilder contentText;

    //回复
    public BindingCommand replyCommand = new BindingCommand<>(() -> {
        // Sets the target user number on the parent first, then posts the prompt text built from
        // the commenter's name.
        viewModel.replyUserNo = comment.getUserNo();
        viewModel.replyToOwnerEvent.setValue("回复@" + comment.getName());
    });

    public BindingCommand showReplyCommand = new BindingCommand<>(() -> viewModel.showReply(comment.getUserNo(), comment.getName(), comment.getNo(), this));
    /**
     * Passes the observable flag and count objects themselves rather than their current values.
     */
    public BindingCommand likeCommand = new BindingCommand<>(() -> viewModel.support(comment.getNo(), givenUp, likes));
    public BindingCommand userHomeCommand = new BindingCommand<>(() -> {
        // A null or empty user number shows a toast instead of requesting the user's data.
        if (!TextUtils.isEmpty(comment.getUserNo())) {
            viewModel.getUserData(comment.getUserNo());
        } else {
            me.goldze.mvvmhabit.utils.ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
        }
    });

    public ReplyItemViewModel2(@NonNull ReplyDetailViewModel viewModel, me.tatarka.bindingcollectionadapter2.ItemBinding<CommentImageItemViewModel> itemBinding, CommentChild comment) {
        super(viewModel);
        this.itemBinding = itemBinding;
        this.comment = comment;

        // Seeds the observables from the comment; after this they are the values the view binds
        // to.
        givenUp.set(comment.isGivenUp());
        likes.set(comment.getLikes());
        // The image adapter is created only when the preview list is non-null, so imageAdapter
        // stays null otherwise, while an empty list still gets an adapter with no items.
        if (comment.getPreviewImageList() != null) {
            for (String path : comment.getPreviewImageList()) {
                CommentImageItemViewModel itemViewModel = new CommentImageItemViewModel(viewModel, path);
                previewImages.add(itemViewModel);
            }

            imageAdapter = new ImagePreviewAdapter<CommentImageItemViewModel>(viewModel.transferHelper);
        }

        // 绑定评论内容
        contentText = new SpannableStringBuilder();
        // The prefix is added only when the reply target differs from the owner of the comment
        // being viewed.
        if (!TextUtils.equals(comment.getReplyUserNo(), viewModel.commentInfo.getUserNo())) {
            contentText.append("回复@" + comment.getReplyName() + "：");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.textBlack));
            // The prefix is three characters, so the name starts at index 3. For a name of length
            // 3 the span [2, 6) covers the @ and the name and leaves the trailing colon unstyled.
            contentText.setSpan(colorSpan, 2, comment.getReplyName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            contentText.setSpan(styleSpan, 2, comment.getReplyName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The content always follows any prefix, so an unprefixed reply is just its content.
        contentText.append(comment.getContent());
    }
}
