/*
 * Item model for the write-diary photo grid. It holds the tile's image path and a click command
 * that fires the parent WriteDiaryViewModel's submitEvent on every tap.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A tile of the diary's photo grid: type 1 shows a picked photo, type 0 is the add tile. A tap on
 * either opens the picker again.
 */
public class DiaryImageItemViewModel extends MultiItemViewModel<WriteDiaryViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.submitEvent.call());

    /**
     * Leaves imgUrl null, as the add tile has no photo.
     */
    public DiaryImageItemViewModel(WriteDiaryViewModel viewModel) {
        super(viewModel);
    }

    public DiaryImageItemViewModel(WriteDiaryViewModel viewModel, String path) {
        super(viewModel);
        imgUrl.set(path);
    }
}
