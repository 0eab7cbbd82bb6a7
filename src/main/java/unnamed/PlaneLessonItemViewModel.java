/*
 * Item view model for one course in a plan list, with two tap commands. detailCommand packs the
 * course's number, user plan number and type as strings into a Bundle and opens
 * LessonDetailFragment in a container activity. buyCommand hands the course to the parent view
 * model unless the item is locked.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.Courses;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class PlaneLessonItemViewModel extends MultiItemViewModel<PlaneInfoViewModel> {

    public Courses course;
    /**
     * When true, buyCommand does nothing; detailCommand still works.
     */
    public boolean isLocked;
    // 详情
    public BindingCommand detailCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Each value is read from course without a null check, so course must be set before the
        // tap.
        bundle.putString("course_no", course.getCourseNo());
        bundle.putString("plan_user_no", course.getUserPlanNo());
        // The type goes through String.valueOf, so the receiver gets a string, not a number.
        bundle.putString("course_type", String.valueOf(course.getType()));
        viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(),
                bundle);
    });

    public BindingCommand buyCommand = new BindingCommand(() -> {
        // Locked items ignore the tap. Otherwise the dismiss event fires first, and then the
        // course is recorded on the view model.
        if (!isLocked){
            viewModel.dismissEvent.call();
            viewModel.course = course;
        }
    });

    /**
     * Both values are fixed here and read by the commands on each tap.
     */
    public PlaneLessonItemViewModel(@NonNull PlaneInfoViewModel viewModel, Courses course, boolean isLocked) {
        super(viewModel);
        this.course = course;
        this.isLocked = isLocked;
    }
}
