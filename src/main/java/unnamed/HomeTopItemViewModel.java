/*
 * Item view model for one home-screen top row that shows up to three TopInfo courses plus a fourth
 * tap target. The constructor fills name, image and time text for each non-null course and keeps
 * that course in a field. The first three click commands read those fields at click time and open
 * LessonDetailFragment with the course number and type, while the fourth opens TopFragment with
 * the row's index. A slot whose course is null keeps empty fields and ignores taps.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.TopInfo;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;
import com.welvilin.fitness.ui.fragment.home.top.TopFragment;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeTopItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> secondName = new ObservableField<>();
    public ObservableField<String> thirdName = new ObservableField<>();
    public ObservableField<String> firstImage = new ObservableField<>();
    public ObservableField<String> secondImage = new ObservableField<>();
    public ObservableField<String> thirdImage = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableInt position = new ObservableInt();
    public ObservableField<String> firstTime = new ObservableField<>();
    public ObservableField<String> secondTime = new ObservableField<>();
    public ObservableField<String> thirdTime = new ObservableField<>();
    public BindingCommand firstClick;
    public BindingCommand secondClick;
    public BindingCommand thirdClick;
    public BindingCommand fourthClick;
    /**
     * Each is set only when the matching constructor argument is non-null; the click commands
     * check them for null.
     */
    public TopInfo firstTop;
    public TopInfo secondTop;
    public TopInfo thirdTop;
    public int topIndex;

    public HomeTopItemViewModel(@NonNull HomeViewModel viewModel, int i, String title, String subtitle, int position,
                                TopInfo firstTop, TopInfo secondTop, TopInfo thirdTop) {
        super(viewModel);
        //置顶点击事件
        firstClick = new BindingCommand(() -> {
            // The commands are built before the fields are assigned, which works because each
            // lambda reads this.firstTop only when tapped.
            if (this.firstTop == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("course_no", this.firstTop.getNo());
            // The type travels as a string; for example a type of 2 is sent as "2".
            bundle.putString("course_type", String.valueOf(this.firstTop.getType()));
            this.viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
        });
        secondClick = new BindingCommand(() -> {
            if (this.secondTop == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("course_no", this.secondTop.getNo());
            bundle.putString("course_type", String.valueOf(this.secondTop.getType()));
            this.viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
        });
        thirdClick = new BindingCommand(() -> {
            if (this.thirdTop == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("course_no", this.thirdTop.getNo());
            bundle.putString("course_type", String.valueOf(this.thirdTop.getType()));
            this.viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
        });
        fourthClick = new BindingCommand(() -> {
            // No null check is needed here: topIndex is an int, set from the constructor argument
            // i.
            Bundle bundle = new Bundle();
            bundle.putInt("top_index", this.topIndex);
            this.viewModel.startContainerActivity(TopFragment.class.getCanonicalName(), bundle);
        });
        // Stored after the commands exist; fourthClick reads it on each tap, so changing topIndex
        // later changes the index sent to TopFragment.
        topIndex = i;
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.position.set(position);

        //第一项数据
        if (firstTop != null) {
            this.firstTop = firstTop;
            firstName.set(firstTop.getName());
            firstImage.set(firstTop.getImage());
            // TextUtils.isEmpty treats null and "" alike, so a course without a coach name uses
            // the no-coach format with only duration and difficulty; otherwise the coach name is
            // passed as the third argument.
            if (TextUtils.isEmpty(firstTop.getCoachName())) {
                firstTime.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time_no_coach,
                        firstTop.getDuration(),
                        firstTop.getDifficultyStr()));
            } else {
                firstTime.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time,
                        firstTop.getDuration(),
                        firstTop.getDifficultyStr(), firstTop.getCoachName()));
            }
        }


        //第二项数据
        if (secondTop != null) {
            // Same steps as the first slot; a null secondTop leaves secondName, secondImage and
            // secondTime unset, and secondClick then returns at once.
            this.secondTop = secondTop;
            secondName.set(secondTop.getName());
            secondImage.set(secondTop.getImage());
            if (TextUtils.isEmpty(secondTop.getCoachName())) {
                secondTime.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time_no_coach,
                        secondTop.getDuration(),
                        secondTop.getDifficultyStr()));
            } else {
                secondTime.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time,
                        secondTop.getDuration(),
                        secondTop.getDifficultyStr(), secondTop.getCoachName()));
            }
        }


        //第三项数据
        if (thirdTop != null) {
            // Third slot, same rule: its fields stay null when thirdTop is null.
            this.thirdTop = thirdTop;
            thirdName.set(thirdTop.getName());
            thirdImage.set(thirdTop.getImage());
            if (TextUtils.isEmpty(thirdTop.getCoachName())) {
                thirdTime.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time_no_coach,
                        thirdTop.getDuration(),
                        thirdTop.getDifficultyStr()));
            } else {
                thirdTime.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time,
                        thirdTop.getDuration(),
                        thirdTop.getDifficultyStr(), thirdTop.getCoachName()));
            }
        }
    }
}
