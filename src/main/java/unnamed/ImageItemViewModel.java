/*
 * Holds one picture source in an observable field, so a bound row updates when the value changes.
 * The constructor stores the parent view model and the initial value.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One picture (by URL or path) in a horizontal image list, bound to image_item_view.
 */
public class ImageItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> url = new ObservableField<>();

    public ImageItemViewModel(BaseViewModel viewModel, String url) {
        super(viewModel);
        this.url.set(url);
    }
}
