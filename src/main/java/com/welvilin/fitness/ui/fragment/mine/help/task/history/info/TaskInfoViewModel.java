/*
 * Holds the observable state for the task detail screen: `diary`, `title`, the `state` flag and
 * the `images` list. Each image row is inflated from `lesson_comment_image_item_view`. The
 * fragment assigns `imageTransfer` and `imageAdapter` before calling `init`, and `init` adds three
 * image rows that all use the same address. `onDestroy` releases the `Transferee` if one was
 * assigned.
 */
package com.welvilin.fitness.ui.fragment.mine.help.task.history.info;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.DiaryInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.ImagePreviewAdapter;
import com.hitomi.tilibrary.transfer.Transferee;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CommentImageItemViewModel;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TaskInfoViewModel extends ToolbarViewModel<DataRepository> {


    /**
     * Both fields are public and are set from outside by the fragment; they stay null until then.
     */
    public ImagePreviewAdapter imageAdapter;
    public Transferee imageTransfer;

    public ObservableField<DiaryInfo> diary = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Starts as false until something sets it.
     */
    public ObservableBoolean state = new ObservableBoolean(false);
    public ObservableList<CommentImageItemViewModel> images = new ObservableArrayList<>();

    public ItemBinding<CommentImageItemViewModel> imageItemBinding = ItemBinding.of(48, R.layout.lesson_comment_image_item_view);


    public TaskInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Appends to `images` without clearing, and passes this view model to each row.
     */
    public void init() {
        CommentImageItemViewModel image;

        image = new CommentImageItemViewModel(this, "https://media.sportsapp.example/course/A/f010e319e1c84304bc3c4dcb4276b111/20230206132591932378.png");
        images.add(image);
        image = new CommentImageItemViewModel(this, "https://media.sportsapp.example/course/A/f010e319e1c84304bc3c4dcb4276b111/20230206132591932378.png");
        images.add(image);
        image = new CommentImageItemViewModel(this, "https://media.sportsapp.example/course/A/f010e319e1c84304bc3c4dcb4276b111/20230206132591932378.png");
        images.add(image);
    }

    public BindingCommand clickCommand = new BindingCommand(() -> {

    });


    @Override
    public void onCreate() {
        super.onCreate();

        setTitleText("反馈详情");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `imageTransfer` is only assigned in the fragment's `initData`, so the view model can be
        // destroyed while it is still null.
        if (imageTransfer != null) {
            imageTransfer.destroy();
        }
    }

}
