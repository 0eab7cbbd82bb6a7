/*
 * Holds one group activity type for a list row. The row binding reads model and clickCommand; a
 * tap sends the group number and model through the parent view model to the create screen.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.group.GroupModel;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionFragment;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One activity type a group activity can be created from. Tapping it opens the create screen
 * filled from this type.
 */
public class GroupActionItemViewModel extends ItemViewModel<GroupActionViewModel> {
    public String groupNo;
    public GroupModel model;
    /**
     * The lambda reads groupNo and model when tapped, not when built, so reassigning these public
     * fields changes what the next tap sends.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("group_no", groupNo);
        bundle.putParcelable(GroupCreateActionFragment.GROUP_MODEL, model);
        viewModel.startContainerActivity(GroupCreateActionFragment.class.getCanonicalName(), bundle);
    });

    public GroupActionItemViewModel(@NonNull GroupActionViewModel viewModel, String groupNo, GroupModel model) {
        super(viewModel);
        this.groupNo = groupNo;
        this.model = model;
    }
}
