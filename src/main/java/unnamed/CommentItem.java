/*
 * Builds a reply's display text once, in the constructor, from a CommentChild. It keeps the child
 * and its list position so a long press can tell the parent which entry it concerns.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.CommentChild;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One reply shown under a lesson comment, as "name：content" or "name 回复 target：content" with
 * the names in bold. A long press opens the reply options for it.
 */
public class CommentItem extends ItemViewModel<LessonDetailViewModel> {
    public ObservableField<SpannableStringBuilder> comment = new ObservableField<>();
    public CommentChild child;
    public int position;

    public BindingCommand longClickCommand = new BindingCommand<>(() -> {
        // page is set before showReply runs, so the parent already holds this reply's position
        // when its options open.
        viewModel.page = position;
        viewModel.showReply(child.getUserNo(), child.getName(), child.getOpCommentNo(), child.getUserNo(), child.getNo());
    });

    public CommentItem(LessonDetailViewModel viewModel, CommentChild child, int position) {
        super(viewModel);
        this.child = child;
        this.position = position;
        SpannableStringBuilder text = new SpannableStringBuilder();
        bold(text, child.getName());
        if (!TextUtils.isEmpty(child.getReplyName())) {
            text.append(" 回复 ");
            bold(text, child.getReplyName());
        }
        // For example, name A, reply target B and content hi give "A 回复 B：hi", with A at 0–1 and B
        // at 5–6 in bold.
        text.append("：").append(child.getContent());
        comment.set(text);
    }

    /**
     * Appends the name and bolds exactly the span it added; the exclusive-exclusive flag keeps
     * text appended later from inheriting the bold.
     */
    private static void bold(SpannableStringBuilder text, String name) {
        int start = text.length();
        text.append(name);
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
