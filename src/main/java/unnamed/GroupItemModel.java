/*
 * Wraps one avatar string as a list item and passes the owning view model to ItemViewModel so the
 * item can reach it.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One member avatar in a group's avatar row.
 */
public class GroupItemModel extends ItemViewModel<BaseViewModel> {
    public String avatar;

    public GroupItemModel(@NonNull BaseViewModel viewModel, String avatar) {
        super(viewModel);
        this.avatar = avatar;
    }
}
