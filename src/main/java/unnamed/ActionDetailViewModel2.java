/*
 * A list item view model holding one Actions entry and a click command that its layout binds. The
 * command sets the parent LessonDetailViewModel's actionSelectEvent to this item's actions, so the
 * parent's observers receive whichever action was tapped last.
 */
package unnamed;

import com.welvilin.fitness.data.entity.Actions;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.LessonDetailViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One action of a lesson. A click posts it on actionSelectEvent, which opens the action's detail
 * sheet.
 */
public class ActionDetailViewModel2 extends ItemViewModel<LessonDetailViewModel> {
    public Actions actions;
    /**
     * Reads the actions field at click time, so the value that is current then is the one sent.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.actionSelectEvent.setValue(actions));

    public ActionDetailViewModel2(LessonDetailViewModel viewModel, Actions actions) {
        super(viewModel);
        this.actions = actions;
    }
}
