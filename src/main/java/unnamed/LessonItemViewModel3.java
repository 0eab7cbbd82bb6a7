/*
 * Represents one selected course in the all-lessons list and carries a remove command. When run,
 * the command drops the course number from the parent's selection and this item from the parent's
 * item list.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LessonItemViewModel3 extends ItemViewModel<AllLessonViewModel> {
    public BindingCommand removeCommand;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt count = new ObservableInt();
    public CoursesDetail courseDetail;

    public LessonItemViewModel3(@NonNull AllLessonViewModel viewModel, CoursesDetail course) {
        super(viewModel);
        // The lambda reads courseDetail when it runs, not when it is created, so the assignment
        // below takes effect before any removal.
        removeCommand = new BindingCommand(() -> {
            this.viewModel.selectedCourses.remove(courseDetail.getNo());
            this.viewModel.courseItems.remove(this);
        });
        courseDetail = course;
    }
}
