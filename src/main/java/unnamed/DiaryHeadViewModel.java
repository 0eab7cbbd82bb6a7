/*
 * Builds one row of the training diary list. The date constructor makes a header that carries only
 * its date and leaves itemBinding, diaryInfo and adapter null. The entry constructor wraps a
 * DiaryInfo, turns each image path into a CommentImageItemViewModel and makes a preview adapter
 * from the parent's imageTransfer. Both kinds share the parent MyDiaryViewModel, which also takes
 * delete requests.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.welvilin.fitness.ui.fragment.mine.diary.MyDiaryViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * A row of my training diary: a date header (type 0) or one diary entry with its images (type 1).
 */
public class DiaryHeadViewModel extends MultiItemViewModel<MyDiaryViewModel> {
    public String date;
    public DiaryInfo diaryInfo;
    public ItemBinding<CommentImageItemViewModel> itemBinding;
    public ObservableList<CommentImageItemViewModel> imgItems = new ObservableArrayList<>();
    public ImagePreviewAdapter<CommentImageItemViewModel> adapter;
    /**
     * The lambda reads viewModel only when it runs, and passes this row itself so the parent can
     * find it.
     */
    public BindingCommand deleteCommand = new BindingCommand(() -> viewModel.delete(this));

    public DiaryHeadViewModel(@NonNull MyDiaryViewModel viewModel, String date) {
        super(viewModel);
        this.date = date;
    }

    public DiaryHeadViewModel(@NonNull MyDiaryViewModel viewModel, ItemBinding<CommentImageItemViewModel> itemBinding, DiaryInfo diaryInfo) {
        super(viewModel);
        this.itemBinding = itemBinding;
        this.diaryInfo = diaryInfo;
        // A null image list leaves imgItems empty; otherwise the image items keep the list's
        // order.
        if (diaryInfo.getImagesList() != null) {
            for (String path : diaryInfo.getImagesList()) {
                imgItems.add(new CommentImageItemViewModel(viewModel, path));
            }
        }
        adapter = new ImagePreviewAdapter<>(viewModel.imageTransfer);
    }
}
