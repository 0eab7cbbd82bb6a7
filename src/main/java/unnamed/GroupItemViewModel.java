/*
 * Item model for one group in a list: it builds a row of GroupItemModel entries from the group's
 * avatar strings. When tapped, it either shows a toast for a disabled group or opens
 * GroupDetailFragment with the group number and the ownership flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import com.welvilin.fitness.data.entity.group.GroupCreateVos;
import com.welvilin.fitness.ui.fragment.mine.group.GroupViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailFragment;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class GroupItemViewModel extends MultiItemViewModel<GroupViewModel> {
    public boolean isOwner;
    public GroupCreateVos group;
    public String groupNo;
    public me.tatarka.bindingcollectionadapter2.ItemBinding<GroupItemModel> itemBinding;
    public androidx.databinding.ObservableList<GroupItemModel> items = new ObservableArrayList<>();
    /**
     * The command reads group when it runs, so it must only fire on items built with the
     * four-argument constructor; the groupNo-only constructor leaves group null.
     */
    public BindingCommand command = new BindingCommand<>(() -> {
        // Status 1 counts as disabled: the toast says the group has been banned and asks the user
        // to contact platform support, and no navigation happens.
        if (group.getStatus() == 1) {
            me.goldze.mvvmhabit.utils.ToastUtils.showShortSafe("该群组已被禁用，请联系平台客服");
        } else {
            Bundle bundle = new Bundle();
            // The group number comes from the entity, not from the groupNo field.
            bundle.putString("group_no", group.getNo());
            bundle.putBoolean("group_owner", isOwner);
            viewModel.startContainerActivity(GroupDetailFragment.class.getCanonicalName(), bundle);
        }
    });

    public GroupItemViewModel(@NonNull GroupViewModel viewModel, GroupCreateVos groupCreateVo, boolean isOwner, me.tatarka.bindingcollectionadapter2.ItemBinding<GroupItemModel> itemBinding) {
        super(viewModel);
        this.group = groupCreateVo;
        this.isOwner = isOwner;
        this.itemBinding = itemBinding;
        // One GroupItemModel per avatar, kept in list order; an empty avatar list leaves items
        // empty.
        for (String avatar : groupCreateVo.getAvatars()) {
            GroupItemModel groupItemModel = new GroupItemModel(viewModel, avatar);
            items.add(groupItemModel);
        }
    }

    public GroupItemViewModel(@NonNull GroupViewModel viewModel, String groupNo) {
        super(viewModel);
        // Only groupNo is set; group, isOwner, itemBinding and items keep their defaults.
        this.groupNo = groupNo;
    }
}
