package unnamed;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of a list item's view model: keeps the view model of the screen that shows the list.
 */
public class ItemViewModel2<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel2(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
