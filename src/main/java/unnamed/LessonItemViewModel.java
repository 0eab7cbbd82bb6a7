/*
 * Item view model for a lesson entry in a list owned by a HomeViewModel. It exposes an observable
 * flag and a time label for data binding, and its click command asks the parent view model to open
 * LessonDetailFragment in a container activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.HomeViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LessonItemViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableBoolean flag = new ObservableBoolean();
    public ObservableField<String> timeText = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        viewModel.startContainerActivity(LessonDetailFragment.class.getCanonicalName());
    });

    public LessonItemViewModel(@NonNull HomeViewModel viewModel, boolean flag) {
        super(viewModel);
        this.flag.set(flag);
        // Every item gets the same label, because the resource string is formatted with two fixed
        // arguments that do not depend on the flag.
        timeText.set(viewModel.getApplication().getString(R.string.tv_lesson_time, 7, "初级"));
    }

}
