/*
 * Item model for one reply under a comment: it builds the displayed line as name, full-width colon
 * and content, and its two commands act on the parent view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.text.TextUtils;

import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 *
 * 动态的评论回复内容
 */
public class CommentReplyItemViewModel extends ItemViewModel<CommentMsgViewModel> {
    public String header;
    public NoteComment comment;

    /**
     * comment and its user must be non-null, because the constructor reads comment.getContent()
     * and both commands dereference comment.getUser().
     */
    public CommentReplyItemViewModel(@NonNull CommentMsgViewModel viewModel, String commentName, NoteComment comment) {
        super(viewModel);
        this.comment = comment;
        header = commentName + "：" + comment.getContent();
    }

    //回复评论
    public BindingCommand replyCommand = new BindingCommand<>(() -> {
        //设置评论回复信息
        viewModel.replyUserNo = comment.getUser().getNo();
        viewModel.opCommentNo = comment.getCommentNo();
        viewModel.courseNo = comment.getCourseNo();
        // messageEvent is set last, after the three reply-target fields on the parent view model
        // are filled in.
        viewModel.messageEvent.setValue("回复@" + comment.getUser().getNickname());
    });

    //查看用户信息
    public BindingCommand profileCommand = new BindingCommand<>(() -> {
        if (!TextUtils.isEmpty(comment.getUser().getNo())) {
            viewModel.getUserData(comment.getUser().getNo());
        } else {
            me.goldze.mvvmhabit.utils.ToastUtils.showShortSafe("该用户设置了不可被查看主页！");
        }
    });
}
