/*
 * Item view model for one comment in a lesson detail list. The constructor copies the like count
 * and like state into observables and wraps each preview image URL in an image item. It adds at
 * most two reply items, and when there are more it sets showMore and stores the full reply count.
 * Every command acts through the parent LessonDetailViewModel. The reply and like commands first
 * write this item's list position into the parent's page field.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.data.entity.CommentInfo;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply.ReplyDetailFragment;

import java.util.List;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CommentItemViewModel extends ItemViewModel<LessonDetailViewModel> {

    public CommentInfo comment;
    /**
     * Index of this item in the parent list, copied into viewModel.page before a reply or like
     * call.
     */
    private int position;

    /**
     * Seeded from the comment and handed as the observable to support when liking.
     */
    public ObservableBoolean givenUp = new ObservableBoolean(false);
    /**
     * Set only when the comment has three or more replies, of which just the first two are shown.
     */
    public ObservableBoolean showMore = new ObservableBoolean(false);
    public ObservableField<String> likes = new ObservableField<>("0");
    /**
     * Total reply count, set only together with showMore, so it stays 0 otherwise.
     */
    public ObservableInt commentCount = new ObservableInt();

    public me.tatarka.bindingcollectionadapter2.ItemBinding<CommentImageItemViewModel> itemBinding;

    public androidx.databinding.ObservableList<CommentImageItemViewModel> previewImages = new ObservableArrayList<>();
    /**
     * Created only when the comment has a preview image list, so it stays null otherwise.
     */
    public ImagePreviewAdapter imageAdapter;

    public androidx.databinding.ObservableList<CommentItem> viceComments = new ObservableArrayList<>();
    /**
     * Each reply item is bound into the lesson_comment_info_item_view layout.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<CommentItem> viceItemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(48, R.layout.lesson_comment_info_item_view);


    //回复用户点击事件
    public BindingCommand replyCommand = new BindingCommand(() -> {
        // Records this item's position on the parent, then calls showReply with the comment number
        // and the author's user number.
        viewModel.page = position;
        viewModel.showReply(comment.getNo(), comment.getUserNo());
    });

    /**
     * Also passes the author's name and this item itself to showReply.
     */
    public BindingCommand replyToUserCommand = new BindingCommand<>(() -> {
        viewModel.page = position;
        viewModel.showReply(comment.getUserNo(), comment.getName(),
                comment.getNo(), comment.getUserNo(), CommentItemViewModel.this);
    });

    /**
     * Calls support with the comment number, the fixed argument 2 and the givenUp observable.
     */
    public BindingCommand likeCommand = new BindingCommand(() -> {
        viewModel.page = position;
        viewModel.support(comment.getNo(), 2, givenUp);
    });

    /**
     * Opens ReplyDetailFragment in a container activity with the whole comment under the key
     * COMMENT, exactly as showDetailCommand does.
     */
    public BindingCommand openDetailCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable("COMMENT", comment);
        viewModel.startContainerActivity(ReplyDetailFragment.class.getCanonicalName(), bundle);
    });

    /**
     * 加载用户信息数据
     */
    public BindingCommand viewUserCommand = new BindingCommand(() -> {
        // A null or empty user number blocks the profile request, and a short toast is shown
        // instead.
        if (!TextUtils.isEmpty(comment.getUserNo())) {
            viewModel.getUserData(comment.getUserNo());
        } else {
            me.goldze.mvvmhabit.utils.ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
        }
    });

    /**
     * 查看全部评论
     */
    public BindingCommand showDetailCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable("COMMENT", comment);
        viewModel.startContainerActivity(ReplyDetailFragment.class.getCanonicalName(), bundle);
    });

    public CommentItemViewModel(@NonNull LessonDetailViewModel viewModel,
                                me.tatarka.bindingcollectionadapter2.ItemBinding<CommentImageItemViewModel> itemBinding,
                                CommentInfo commentInfo, int position) {
        super(viewModel);
        this.itemBinding = itemBinding;
        this.comment = commentInfo;
        // Read once here, so later changes to commentInfo do not reach these observables.
        likes.set(commentInfo.getLikes());
        givenUp.set(commentInfo.isGivenUp());
        this.position = position;

        if (commentInfo.getPreviewImageList() != null) {
            for (String url : commentInfo.getPreviewImageList()) {
                CommentImageItemViewModel viewModel1 = new CommentImageItemViewModel(viewModel, url);
                previewImages.add(viewModel1);
            }
            // One adapter serves all images and is built from the parent's imageTransfer.
            imageAdapter = new ImagePreviewAdapter<>(viewModel.imageTransfer);
        }

        List<CommentChild> children = commentInfo.getViceCourseComment();
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                // Example: with five replies, items 0 and 1 are added, then at i = 2 showMore is
                // set, commentCount becomes 5 and the loop stops; two or fewer replies never reach
                // this branch.
                if (i == 2) {
                    showMore.set(true);
                    commentCount.set(size);
                    break;
                }
                // Each reply item receives this comment's position as well.
                CommentItem itemViewModel = new CommentItem(viewModel, children.get(i), position);
                viceComments.add(itemViewModel);
            }
        }
    }


}
