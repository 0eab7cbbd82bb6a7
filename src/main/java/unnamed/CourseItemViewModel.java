/*
 * Turns one CoursesDetail into a course card. The constructor resolves the coach avatar and name
 * and builds one device-icon item per icon id, and the shared item binding renders those icons. A
 * click starts the detail screen with the course's number and type.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One course card of a course list: the course, its coach and the icons of the devices it uses.
 * A click opens the course's detail screen.
 */
public class CourseItemViewModel extends ItemViewModel<BaseViewModel> {
    public CoursesDetail courses;
    public ObservableField<String> coachAvatar = new ObservableField<>();
    public ObservableField<String> coachName = new ObservableField<>();
    public ObservableList<DriveIconItemViewModel> items = new ObservableArrayList<>();
    /**
     * The same static ItemBinding from ListViewModel is shared by every card rather than created
     * per card.
     */
    public ItemBinding<DriveIconItemViewModel> itemBinding = ListViewModel.driveItemBinding;

    public BindingCommand itemClickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // LessonDetailFragment receives the course number under course_no and the numeric type as
        // text under course_type; for example, type 1 becomes "1".
        bundle.putString("course_no", courses.getNo());
        bundle.putString("course_type", String.valueOf(courses.getType()));
        viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
    });

    public CourseItemViewModel(BaseViewModel viewModel, CoursesDetail courses) {
        super(viewModel);
        this.courses = courses;
        // A coach object, when present, wins over the flat coach fields.
        coachAvatar.set(courses.getCoach() == null ? courses.getCoachAvatar() : courses.getCoach().getAvatar());
        coachName.set(courses.getCoach() == null ? courses.getCoachName() : courses.getCoach().getName());
        // Icons keep the order of the ids; getDriveIcons must not return null, or the for-each
        // throws a NullPointerException.
        for (Integer id : courses.getDriveIcons()) {
            items.add(new DriveIconItemViewModel(viewModel, id));
        }
    }
}
