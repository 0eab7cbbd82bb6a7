/*
 * Builds one row of a user's diary list for a multi-type RecyclerView. A header is built from a
 * date alone; an entry wraps a DiaryInfo, wraps each image path as a CommentImageItemViewModel and
 * makes a preview adapter from the parent's transferManager. Delete requests go to the parent
 * DiaryViewModel with the row itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.mine.homePage.diary.DiaryViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A row of a user's diary list: a date header (type 0) or one diary entry with its images (type 1).
 * The delete button shows only on the user's own diary.
 */
public class DiaryInfoViewModel extends MultiItemViewModel<DiaryViewModel> {
    public String date;
    public DiaryInfo info;
    public ItemBinding<CommentImageItemViewModel> itemBinding;
    public ObservableList<CommentImageItemViewModel> imgItems = new ObservableArrayList<>();
    public ImagePreviewAdapter<CommentImageItemViewModel> adapter;
    /**
     * False for header rows, whose constructor never sets it.
     */
    public boolean showButton;
    /**
     * The lambda looks up viewModel when it runs and hands this row to delete.
     */
    public BindingCommand btnCommand = new BindingCommand(() -> viewModel.delete(this));

    public DiaryInfoViewModel(@NonNull DiaryViewModel viewModel, String date) {
        super(viewModel);
        this.date = date;
    }

    public DiaryInfoViewModel(@NonNull DiaryViewModel viewModel, ItemBinding<CommentImageItemViewModel> itemBinding, DiaryInfo info, boolean ownDiary) {
        super(viewModel);
        this.itemBinding = itemBinding;
        this.info = info;
        // The caller decides ownership; this only copies the flag for the layout.
        this.showButton = ownDiary;
        // A null image list leaves imgItems empty; otherwise the paths keep their order.
        if (info.getImagesList() != null) {
            for (String path : info.getImagesList()) {
                imgItems.add(new CommentImageItemViewModel(viewModel, path));
            }
        }
        adapter = new ImagePreviewAdapter<>(viewModel.transferManager);
    }
}
