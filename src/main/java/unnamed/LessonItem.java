/*
 * Wraps one CoursesDetail as a list item. A click opens LessonDetailFragment in a container
 * activity through the owning ListViewModel and passes the course number and type in a Bundle.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.mine.body.commed.ListViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One recommended course. Tapping it opens the course detail.
 */
public class LessonItem extends ItemViewModel<ListViewModel> {
    public CoursesDetail course;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("course_no", course.getNo());
        // The numeric type is turned into text with String.valueOf, so both bundle entries are
        // strings.
        bundle.putString("course_type", String.valueOf(course.getType()));
        viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
    });

    public LessonItem(@NonNull ListViewModel viewModel, CoursesDetail course) {
        super(viewModel);
        this.course = course;
    }
}
