package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryViewModel;

/**
 * A row of the training history: either a day header (type 0) or a course done that day (type 1).
 * Tapping a course opens its detail screen.
 */
public class HistoryItemViewModel extends MultiItemViewModel<MyHistoryViewModel> {
    public String date;
    public CoursesDetail course;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("course_no", course.getNo());
        bundle.putString("course_type", String.valueOf(course.getType()));
        viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
    });

    public HistoryItemViewModel(@NonNull MyHistoryViewModel viewModel, String date) {
        super(viewModel);
        this.date = date;
    }

    public HistoryItemViewModel(@NonNull MyHistoryViewModel viewModel, CoursesDetail course) {
        super(viewModel);
        this.course = course;
    }
}
