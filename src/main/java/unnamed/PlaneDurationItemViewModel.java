/*
 * Puts the given name and duration into observable fields at construction, so a row bound to them
 * shows those values. onClickTalkingdata stays null unless something outside assigns it.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of a lesson's step list: the step name and its duration text.
 */
public class PlaneDurationItemViewModel extends ItemViewModel<LessonDetailViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public BindingCommand onClickTalkingdata;

    public PlaneDurationItemViewModel(LessonDetailViewModel viewModel, String name, String duration) {
        super(viewModel);
        this.name.set(name);
        this.duration.set(duration);
    }
}
