// Stand-in for MVVMHabit's ItemViewModel: the base of a list item's view model, holding the view model of the screen that shows the list.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Base of a list item's view model: keeps the view model of the screen that shows the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
