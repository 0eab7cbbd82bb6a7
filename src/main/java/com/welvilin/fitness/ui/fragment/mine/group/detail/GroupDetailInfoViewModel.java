/*
 * Builds the rows of the activity page from two lists shared with the detail page's view model.
 * init stores the lists, the owner flag and the group number. initItems then rebuilds items from
 * whichever list isING selects. The two commands flip isING and rebuild at once, and the fragment
 * also rebuilds when the detail load sends its update token. Each row's type, 0 for the header and
 * 1 for an activity, picks its layout.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.GroupDetailItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Builds the activity rows from two shared lists, switching between ongoing and finished
 * activities with isING.
 */
public class GroupDetailInfoViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Bound list of rows. It is cleared and refilled on every rebuild, never patched.
     */
    public ObservableList<GroupDetailItemViewModel> items = new ObservableArrayList<>();
    private boolean showHeader;
    private ObservableArrayList<GroupActivityDetail> completeList;
    private ObservableArrayList<GroupActivityDetail> continueList;

    /**
     * 为 true 时展示进行中的活动，否则展示已结束的活动
     */
    public ObservableBoolean isING = new ObservableBoolean(true);


    /**
     * Type 0 gets the header layout and type 1 the activity layout. Any other type sets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (int) item.getItemType();
        if (itemType == 0) {
            itemBinding.set(48, R.layout.group_detail_head_view);
        } else if (1 == itemType) {
            itemBinding.set(48, R.layout.action_item_view);
        }
    });
    /**
     * 群组编号
     */
    private String groupNo;

    /**
     * showCompleteCommand sets isING to true, so its rebuild shows continueList, with the header
     * for an owner. showContinueCommand sets it to false and shows completeList.
     */
    public BindingCommand showCompleteCommand;
    public BindingCommand showContinueCommand;

    public GroupDetailInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        showCompleteCommand = new BindingCommand<>(() -> {
            isING.set(true);
            initItems();
        });

        showContinueCommand = new BindingCommand<>(() -> {
            isING.set(false);
            initItems();
        });
    }

    /**
     * Must be called before initItems. It resets isING to true, so each init starts on the ongoing
     * list. Only an owner gets the header row.
     */
    public void init(boolean isOwner, String groupNo, ObservableArrayList<GroupActivityDetail> completeList, ObservableArrayList<GroupActivityDetail> continueList) {
        this.groupNo = groupNo;
        this.completeList = completeList;
        this.continueList = continueList;
        this.showHeader = isOwner;
        isING.set(true);
    }

    /**
     * Rebuilds from scratch. When isING is true, the owner's header comes first, followed
     * by continueList. When it is false, completeList is shown with no header. A null list adds no
     * rows.
     */
    public void initItems() {
        items.clear();
        if (isING.get()) {
            if (showHeader) {
                GroupDetailItemViewModel viewModel = new GroupDetailItemViewModel(this, groupNo);
                viewModel.multiItemType(0);
                items.add(viewModel);
            }

            if (continueList != null) {
                for (GroupActivityDetail groupActivityDetail : continueList) {
                    // The flag is written on the shared item itself, so the same object held in
                    // the detail view model's list changes too.
                    groupActivityDetail.setOver(false);
                    GroupDetailItemViewModel viewModel = new GroupDetailItemViewModel(this, groupActivityDetail);
                    viewModel.multiItemType(1);
                    items.add(viewModel);
                }
            }
        } else {
            if (completeList != null) {
                for (GroupActivityDetail groupActivityDetail : completeList) {
                    groupActivityDetail.setOver(true);
                    GroupDetailItemViewModel viewModel = new GroupDetailItemViewModel(this, groupActivityDetail);
                    viewModel.multiItemType(1);
                    items.add(viewModel);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
