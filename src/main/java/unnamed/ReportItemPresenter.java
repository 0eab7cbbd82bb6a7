/*
 * List-item view model for one reported note comment. Its reportCommand asks the parent
 * ReportMsgViewModel to fetch a report and open the report page, using the comment's plan type and
 * number.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ReportItemPresenter extends ItemViewModel<ReportMsgViewModel> {

    public BindingCommand reportCommand;

    public NoteComment comment;

    public ReportItemPresenter(@NonNull ReportMsgViewModel viewModel, NoteComment comment) {
        super(viewModel);
        // The lambda reads this.comment when the command runs, not when the command is built, so
        // the assignment on the next line is already in place. A null comment or plan throws only
        // at that moment.
        this.reportCommand = new BindingCommand<>(() -> {
            viewModel.getReportAndGoReportPage(this.comment.getPlan().getType(), this.comment.getPlan().getNo());
        });
        this.comment = comment;
    }
}
