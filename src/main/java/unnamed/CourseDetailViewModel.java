/*
 * Item view model for one course in a bound list. The constructor fills the coach avatar and name,
 * preferring the nested coach object when present and falling back to the course's own fields. It
 * also builds one DriveIconItemViewModel per drive icon id, shown with ListViewModel's shared item
 * binding. A click either broadcasts the course through Messenger under "token_course" or opens
 * LessonDetailFragment with the course number and type, depending on sendToBus.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.list.ListViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CourseDetailViewModel extends ItemViewModel<BaseViewModel> {

  public ObservableField<String> text = new ObservableField();
  public ObservableField<String> coachAvatar = new ObservableField();
  public ObservableField<String> coachName = new ObservableField();
  public ObservableInt count = new ObservableInt();

  public ObservableList<DriveIconItemViewModel> items = new ObservableArrayList();
  public ItemBinding<DriveIconItemViewModel> itemBinding = ListViewModel.driveItemBinding;

  public CoursesDetail course;
  public boolean sendToBus;

  /**
   * The lambda reads course and sendToBus when clicked, not when built, so it sees the
   * constructor's values even though this field initialiser runs before the constructor body.
   */
  public BindingCommand clickCommand =
      new BindingCommand(
          () -> {
            //发送消息
            if (sendToBus) {
              Messenger.getDefault().send(course, "token_course");
            } else {
              Bundle bundle = new Bundle();
              bundle.putString("course_no", course.getNo());
              // The type travels as text, so type 2 arrives as "2".
              bundle.putString("course_type", String.valueOf(course.getType()));
              viewModel.startContainerActivity(
                  LessonDetailFragment.class.getCanonicalName(), bundle);
            }
          });

  public CourseDetailViewModel(
      @NonNull BaseViewModel viewModel, CoursesDetail courses, boolean sendToBus) {
    super(viewModel);
    this.course = courses;
    // course must be non-null here, or getCoach throws NullPointerException.
    coachAvatar.set(
        course.getCoach() == null ? course.getCoachAvatar() : course.getCoach().getAvatar());
    coachName.set(course.getCoach() == null ? course.getCoachName() : course.getCoach().getName());
    this.sendToBus = sendToBus;
    // A null drive icon list would throw NullPointerException in this loop.
    for (Integer id : course.getDriveIcons()) {
      DriveIconItemViewModel courseDetail = new DriveIconItemViewModel(viewModel, id);
      items.add(courseDetail);
    }
  }
}
