/*
 * Builds one row of the history list from either a date string or a CoursesDetail, leaving the
 * other null. For a course it fills the coach avatar and name and adds one DriveIconItemViewModel
 * per drive icon id. Its clickCommand packs the course's number and type into a Bundle and asks
 * the parent view model to open LessonDetailFragment in a container activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;
import com.welvilin.fitness.ui.fragment.mine.history.MyHistoryViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A row of the training history: either a day header (type 0) or a course done that day (type 1).
 * Tapping a course opens its detail screen.
 */
public class HistoryItemViewModel extends MultiItemViewModel<MyHistoryViewModel> {
    public String date;
    public CoursesDetail course;
    // the course row's coach and device icons (history_list_item_view)
    public ObservableField<String> coachAvatar = new ObservableField<>();
    public ObservableField<String> coachName = new ObservableField<>();
    public ObservableList<DriveIconItemViewModel> items = new ObservableArrayList<>();
    /**
     * All rows share the one static ItemBinding from ListViewModel for their icon lists.
     */
    public ItemBinding<DriveIconItemViewModel> itemBinding = ListViewModel.driveItemBinding;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("course_no", course.getNo());
        // The type is stored as a String; for example, type 2 becomes "2".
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
        // The nested coach object wins when it is present. Otherwise the course's own flat coach
        // fields are used.
        coachAvatar.set(course.getCoach() == null ? course.getCoachAvatar() : course.getCoach().getAvatar());
        coachName.set(course.getCoach() == null ? course.getCoachName() : course.getCoach().getName());
        // Icons are added in the order that getDriveIcons returns them.
        for (Integer id : course.getDriveIcons()) {
            items.add(new DriveIconItemViewModel(viewModel, id));
        }
    }
}
