/*
 * Stores one picture URL of a comment, reply, diary or task in an observable field for an image
 * row, parented by any BaseViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A picture of a comment, reply, diary or task: holds the image URL that the preview opens.
 */
public class CommentImageItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();

    public CommentImageItemViewModel(@NonNull BaseViewModel viewModel, String url) {
        super(viewModel);
        imgUrl.set(url);
    }
}
