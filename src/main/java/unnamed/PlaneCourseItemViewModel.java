package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableBoolean;

import com.welvilin.fitness.data.entity.Courses;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * One course row. isLoading starts false and isOver starts true. title and subtitle are fixed
 * at construction.
 */
public class PlaneCourseItemViewModel extends MultiItemViewModel<PlaneInfoViewModel> {

    public boolean isFree;
    public Courses course;
    public String title;
    public String subtitle;
    public ObservableBoolean isLoading  = new ObservableBoolean(false);
    public ObservableBoolean isOver  = new ObservableBoolean(true);

    /**
     * Fires the scroll event first and only then records the course on the view model. Observers
     * reacting synchronously would still see the previous course.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.scrollEvent.call();
        viewModel.course = course;
    });
    public PlaneCourseItemViewModel(@NonNull PlaneInfoViewModel viewModel,
                                    String title,
                                    String subtitle, boolean isFree, Courses course) {
        super(viewModel);
        this.title = title;
        this.subtitle = subtitle;
        this.isFree = isFree;
        this.course = course;
    }
}
