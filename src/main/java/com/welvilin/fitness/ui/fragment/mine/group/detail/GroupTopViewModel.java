/*
 * Holds a group's ranking list and the selected ranking type. init fetches the ranking for a group
 * and type, then rebuilds the list with one row view model per entry, numbered from 1 in the order
 * the server returns them. Three tab commands switch the type and re-fetch using the group number
 * saved by the last init call. init must therefore have run once before any tab is used.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.group.GroupRankInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class GroupTopViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Selected ranking type, 1 to 3, starting at 1. Only the tab commands change it; init does
     * not.
     */
    public ObservableInt rankType = new ObservableInt(1);

    public ObservableList<GroupRankItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds its item view model into action_top_item_view under variable id 48.
     */
    public ItemBinding<GroupRankItemViewModel> itemBinding = ItemBinding.of(48, R.layout.action_top_item_view);

    private String groupNo;

    /**
     * Tapping the tab that is already selected does nothing, so no duplicate request is sent.
     */
    public BindingCommand rankType1Command = new BindingCommand<>(() -> {
        if (rankType.get() == 1)
            return;
        rankType.set(1);
        init(groupNo, 1);
    });

    public BindingCommand rankType2Command = new BindingCommand<>(() -> {
        if (rankType.get() == 2)
            return;
        rankType.set(2);
        init(groupNo, 2);
    });

    public BindingCommand rankType3Command = new BindingCommand<>(() -> {
        if (rankType.get() == 3)
            return;
        rankType.set(3);
        init(groupNo, 3);
    });

    public GroupTopViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void init(String no, int rankType) {
        // Saved so the tab commands can re-request the same group.
        this.groupNo = no;
        model.getGroupRank(no, rankType)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<List<GroupRankInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<List<GroupRankInfo>> response) {
                        if (response.isOk()) {
                            List<GroupRankInfo> list = response.getData();
                            // The list is cleared before the null check, so an ok response with no
                            // data leaves an empty ranking. A failed or errored request leaves the
                            // previous rows in place.
                            items.clear();
                            if (list == null)
                                return;
                            for (int i = 0; i < list.size(); i++) {
                                // The type passed to init goes to the row's constructor that reads
                                // the per-type string fields. Entry i is shown with rank i + 1.
                                GroupRankItemViewModel viewModel = new GroupRankItemViewModel(GroupTopViewModel.this, model, list.get(i), i + 1, rankType);
                                items.add(viewModel);
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
