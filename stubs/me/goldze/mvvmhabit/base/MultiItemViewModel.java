// Stand-in for MVVMHabit's MultiItemViewModel: an ItemViewModel that carries its item type, for lists of several kinds of row.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * A list item that also carries its type, so one list can lay out items of several kinds.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
