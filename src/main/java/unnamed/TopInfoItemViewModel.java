/*
 * Backs one top-info entry in the home screen's multi-type list and exposes a title and a click
 * command to data binding. The second constructor stores a TopInfo and builds the title from it.
 * The click command checks the topInfo field at click time. With an entry, it opens
 * LessonDetailFragment in a container activity. Without one, it brings MainActivity forward and
 * posts a scroll token through Messenger.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.TopInfo;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TopInfoItemViewModel extends MultiItemViewModel<HomeViewModel> {
    /**
     * Public and mutable. The click commands read it when clicked, not when they are built, so
     * assigning it after construction changes which branch runs.
     */
    public TopInfo topInfo;
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand clickCommand;

    /**
     * Leaves topInfo and title unset, so a click takes the MainActivity branch unless topInfo is
     * assigned afterwards.
     */
    public TopInfoItemViewModel(@NonNull HomeViewModel viewModel) {
        super(viewModel);
        //条目点击事件
        clickCommand = new BindingCommand(() -> {
            if (topInfo != null) {
                Bundle bundle = new Bundle();
                // All three extras are strings; the numeric type goes through String.valueOf, so 3
                // becomes "3".
                bundle.putString("course_no", topInfo.getNo());
                bundle.putString("plan_user_no", topInfo.getPlanNo());
                bundle.putString("course_type", String.valueOf(topInfo.getType()));
                this.viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(), bundle);
            } else {
                // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
                // setFlags replaces any earlier flags, then SINGLE_TOP is added, so together with
                // CLEAR_TOP an existing MainActivity is brought forward instead of stacked.
                Intent intent = new Intent(this.viewModel.getApplication(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("index", 2);
                this.viewModel.getApplication().startActivity(intent);
                // Sent after the start request, with no payload, to whatever is registered for
                // that token.
                Messenger.getDefault().sendNoMsg("token_plane_page_scroll_today");
            }

        });
    }

    public TopInfoItemViewModel(@NonNull HomeViewModel viewModel, TopInfo topInfo) {
        super(viewModel);
        //条目点击事件
        clickCommand = new BindingCommand(() -> {
            // Reads the field, not the constructor parameter, so the check sees topInfo as it is
            // when clicked.
            if (this.topInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("course_no", this.topInfo.getNo());
                bundle.putString("plan_user_no", this.topInfo.getPlanNo());
                bundle.putString("course_type", String.valueOf(this.topInfo.getType()));
                this.viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName(),
                        bundle);
            } else {
                Intent intent = new Intent(this.viewModel.getApplication(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("index", 2);
                this.viewModel.getApplication().startActivity(intent);
                Messenger.getDefault().sendNoMsg("token_plane_page_scroll_today");
            }

        });
        // Assigned after the command is built, which works because the lambda reads the field only
        // on click.
        this.topInfo = topInfo;
        // topInfo must not be null here because it is dereferenced. An empty or null coach name
        // picks the two-argument string; otherwise the coach name is the third argument.
        if (TextUtils.isEmpty(topInfo.getCoachName())) {
            title.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time_no_coach, topInfo.getDuration(), topInfo.getDifficultyStr()));
        } else {
            title.set(viewModel.getApplication().getString(R.string.tv_lesson_top_time, topInfo.getDuration(), topInfo.getDifficultyStr(), topInfo.getCoachName()));
        }

    }


}
