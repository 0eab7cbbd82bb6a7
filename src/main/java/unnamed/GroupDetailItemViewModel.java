/*
 * List-item view model whose two commands each open a container activity through the parent view
 * model, passing a Bundle keyed "activity_no" or "group_no". Each constructor fills only one of
 * detail and groupNo, so the other stays null for that item.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.ui.fragment.mine.group.action.GroupActionFragment;
import com.welvilin.fitness.ui.fragment.mine.group.detail.info.ActionInfoFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class GroupDetailItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public GroupActivityDetail detail;

    /**
     * The lambda reads detail when the command fires, not at construction, so it sees whatever the
     * public detail field holds at that moment.
     */
    public BindingCommand openInfoCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("activity_no", detail.getNo());
        viewModel.startContainerActivity(ActionInfoFragment.class.getCanonicalName(), bundle);
    });

    private String groupNo;
    public BindingCommand openGroupCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The group number is sent under the "group_no" key to GroupActionFragment's container.
        bundle.putString("group_no", groupNo);
        viewModel.startContainerActivity(GroupActionFragment.class.getCanonicalName(), bundle);
    });

    public GroupDetailItemViewModel(@NonNull BaseViewModel viewModel, GroupActivityDetail detail) {
        super(viewModel);
        this.detail = detail;
    }

    public GroupDetailItemViewModel(@NonNull BaseViewModel viewModel, String groupNo) {
        super(viewModel);
        this.groupNo = groupNo;
    }
}
