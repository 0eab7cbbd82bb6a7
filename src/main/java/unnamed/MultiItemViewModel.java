package unnamed;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * A list item that also carries its type, so one list can lay out items of several kinds.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel2<VM> {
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
