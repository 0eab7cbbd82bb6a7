/*
 * Wraps one GroupNotice as a list item model tied to a parent BaseViewModel. clickCommand is a
 * BindingCommand with an empty action, so binding it to a click does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.welvilin.fitness.data.entity.group.GroupNotice;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class GroupNoticeItemViewModel extends ItemViewModel<BaseViewModel> {
    public GroupNotice notice;

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
    });
    public GroupNoticeItemViewModel(@NonNull BaseViewModel viewModel, GroupNotice notice) {
        super(viewModel);
        this.notice = notice;
    }
}
