/*
 * Pages through group activity models for the action picker. initData resets pageIndex to 1,
 * fetches page 1, replaces items with one row per model and advances pageIndex. loadMore fetches
 * the page pageIndex names and appends its rows. Outcomes reach GroupActionFragment through
 * refreshFinished, loadMoreFinished and noMoreData, which it turns into refresh-layout calls.
 * groupNo, stored by init, is given to every row and to createCommand's bundle.
 */
package com.welvilin.fitness.ui.fragment.mine.group.action;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.group.GroupModel;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.action.custom.GroupCreateActionFragment;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GroupActionItemViewModel;
import io.reactivex.Observer;

public class GroupActionViewModel extends ToolbarViewModel<DataRepository> {

    public String groupNo;
    /**
     * Holds the number of the next page for loadMore: 2 after a successful refresh, then one
     * higher after each successful appended page.
     */
    private int pageIndex;
    public ObservableBoolean loading = new ObservableBoolean(true);
    public ObservableField<String> emptyText = new ObservableField<>("");
    //自定义一些特殊事件
    public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
    /**
     * Signals from loadMore; the fragment passes the value to finishLoadMore.
     */
    public SingleLiveEvent<Boolean> loadMoreFinished = new SingleLiveEvent<>();
    /**
     * Set to true only when a loaded page is null or empty.
     */
    public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();

    /**
     *  item 集合
     */
    public ObservableList<GroupActionItemViewModel> items = new ObservableArrayList<>();
    /**
     * All rows share one layout, so no per-item type selection is needed.
     */
    public ItemBinding<GroupActionItemViewModel> itemBinding = ItemBinding.of(48, R.layout.group_action_item_view);

    public BindingCommand createCommand;


    public GroupActionViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The bundle is built when the command runs, so it carries whatever groupNo holds at that
        // moment.
        createCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("group_no", groupNo);
            startContainerActivity(GroupCreateActionFragment.class.getCanonicalName(), bundle);
        });
    }

    /**
     * groupNo is stored before initData so the first page's rows already receive it.
     */
    public void init(String groupNo) {
        setTitleText("选择活动类型");
        this.groupNo = groupNo;
        initData();
    }

    public void initData() {
        // Resetting here makes a pull-to-refresh start paging again from the beginning.
        pageIndex = 1;
        model.getGroupModels(0, 0, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<GroupModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<GroupModel>> response) {
                        if (response.isOk()) {
                            List<GroupModel> actionModels = response.getData().getRecords();
                            // A null record list stops the refresh spinner and keeps the current
                            // items.
                            if (actionModels == null) {
                                refreshFinished.setValue(true);
                                return;
                            }
                            // A refresh replaces the list instead of appending to it.
                            items.clear();
                            for (GroupModel model:actionModels) {
                                GroupActionItemViewModel itemViewModel = new GroupActionItemViewModel(GroupActionViewModel.this, groupNo, model);
                                items.add(itemViewModel);
                            }
                            // Worked case: refresh loads page 1 and leaves pageIndex at 2, so the
                            // first loadMore requests page 2.
                            pageIndex ++;
                            refreshFinished.setValue(true);
                        }else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        // False finishes the refresh as failed. The existing items stay.
                        refreshFinished.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshFinished.setValue(false);
                    }
                });
    }

    public void loadMore() {
        // Unlike initData, the page number comes from pageIndex rather than a fixed 1.
        model.getGroupModels(0, 0, pageIndex).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<GroupModel>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<GroupModel>> response) {
                        if (response.isOk()) {
                            if (response.isOk()) {
                                List<GroupModel> repositories = response.getData().getRecords();
                                // A null or empty page raises noMoreData and returns without
                                // touching pageIndex or loadMoreFinished. onComplete then finishes
                                // the load-more spinner.
                                if (repositories == null || repositories.size() == 0) {
                                    noMoreData.setValue(true);
                                    return;
                                }
                                for (GroupModel model:repositories) {
                                    GroupActionItemViewModel itemViewModel = new GroupActionItemViewModel(GroupActionViewModel.this, groupNo, model);
                                    items.add(itemViewModel);
                                }
                            }else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }

                            // Advances only after a page was appended. For example, a successful
                            // page 2 leaves pageIndex at 3.
                            pageIndex ++;
                            loadMoreFinished.setValue(true);
                        }else {
                            ToastUtils.showShortSafe(response.getMsg());
                            // A rejected response finishes load-more as failed and keeps
                            // pageIndex, so the next attempt retries the same page.
                            loadMoreFinished.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        // On error pageIndex is unchanged, so the same page is requested again
                        // next time.
                        loadMoreFinished.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, including the early return for an empty page, so the
                        // load-more spinner is always finished after a completed request.
                        loadMoreFinished.setValue(true);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
