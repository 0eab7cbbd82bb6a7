/*
 * Row view model for a lesson ranking list. The constructor turns a TopInfo and its position into
 * bound title, tag image and rank fields. A click opens the lesson detail screen with the course
 * number and type.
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
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * @Description: 排行榜item的ViewModel
 */
public class LessonTopItemViewModel extends ItemViewModel<BaseViewModel> {

    public TopInfo topInfo;
    /** 时长、难度与教练信息 */
    public ObservableField<String> title = new ObservableField<>();
    /** 名次标签图片 */
    public ObservableInt tagImageRes = new ObservableInt();
    /** 名次 */
    public ObservableField<String> rank = new ObservableField<>();

    public LessonTopItemViewModel(@NonNull BaseViewModel viewModel, TopInfo topInfo, int index) {
        super(viewModel);
        // A null topInfo throws here. Without a coach name the shorter string takes only duration
        // and difficulty; otherwise the coach name is passed as a third argument.
        if (TextUtils.isEmpty(topInfo.getCoachName())) {
            this.title.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time_no_coach,
                    topInfo.getDuration(),
                    topInfo.getDifficultyStr()));
        } else {
            this.title.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time,
                    topInfo.getDuration(),
                    topInfo.getDifficultyStr(),
                    topInfo.getCoachName()));
        }
        //前三名，显示标签
        switch (index) {
            // Positions 1 to 3 each get their own tag image. Any other value, including 0 or a
            // negative number, falls to the generic tag.
            case 1:
                this.tagImageRes.set(R.mipmap.top_tag1);
                break;
            case 2:
                this.tagImageRes.set(R.mipmap.top_tag2);
                break;
            case 3:
                this.tagImageRes.set(R.mipmap.top_tag3);
                break;
            default:
                this.tagImageRes.set(R.mipmap.top_tag);
                break;
        }
        // The rank text is the raw index, so index 5 shows "5".
        this.rank.set(String.valueOf(index));
        // Field initializers run before this body, but the click lambda reads topInfo only when it
        // is invoked, so it sees this value.
        this.topInfo = topInfo;
    }

    /** 点击跳转事件 */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        // The course type goes in as a string, so type 2 becomes "2". The detail fragment is
        // opened by its canonical class name.
        Bundle bundle = new Bundle();
        bundle.putString("course_no", topInfo.getNo());
        bundle.putString("course_type", String.valueOf(topInfo.getType()));
        viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
    });
}
