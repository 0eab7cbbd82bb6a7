/*
 * Holds the rows for the task history list and sets the toolbar title in `onCreate`. `init` fills
 * `items` with three fixed `TaskInfoItemViewModel` entries, and only the second is built with
 * `true`. Each entry gets a reference to this view model.
 */
package com.welvilin.fitness.ui.fragment.mine.help.task.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.TaskInfoItemViewModel;

public class TaskHistoryViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<TaskInfoItemViewModel> items = new ObservableArrayList<>();

    /**
     * Every entry in `items` is inflated from `task_history_item_view` and bound under variable id
     * 48.
     */
    public ItemBinding<TaskInfoItemViewModel> itemBinding = ItemBinding.of(48, R.layout.task_history_item_view);

    public TaskHistoryViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }



    /**
     * There is no clear before adding, so calling this twice gives six rows.
     */
    public void init(){

        var item1 = new TaskInfoItemViewModel(this, false);
        items.add(item1);

        var item2 = new TaskInfoItemViewModel(this, true);
        items.add(item2);

        var item3 = new TaskInfoItemViewModel(this, false);
        items.add(item3);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("反馈记录");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
