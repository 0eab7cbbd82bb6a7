/*
 * Loads one group activity by its number and hands the result to the hosting fragment. On success
 * it publishes the banner image URL and emits the detail once through a single-shot event, which
 * the fragment uses to build its tabs. Server messages and network errors are shown as toasts, and
 * nothing is emitted in those cases.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail.info;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.ui.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.GroupItemViewModel;
import io.reactivex.Observer;

public class ActionInfoViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Tab titles (details, ranking), in page order. Their count also sets the number of pager
     * pages.
     */
    public static final String[] tabTitles = new String[]{"详情", "排名"};

    public ObservableField<String> imageUrl = new ObservableField<>();

    public ObservableList<GroupItemViewModel> rankItems = new ObservableArrayList<>();
    public ItemBinding<GroupItemViewModel> rankItemBinding = ItemBinding.of(48, R.layout.group_item_view);

    /**
     * SingleLiveEvent delivers each detail once, so the pages are not rebuilt when an observer
     * subscribes again.
     */
    public SingleLiveEvent<GroupActivityDetail> detailEvent = new SingleLiveEvent<>();

    public BindingCommand reloadCommand = new BindingCommand<>(() -> {

    });

    public ActionInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void init(String activityNo) {
        // The request is bound to the lifecycle provider, so it ends when the owning screen does.
        model.getGroupActivity(activityNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<GroupActivityDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<GroupActivityDetail> response) {
                        if (response.isOk()) {
                            GroupActivityDetail detail = response.getData();
                            // An ok response with no data is dropped silently: no toast and no
                            // event, so the page stays without tabs.
                            if (detail == null) {
                                return;
                            }
                            // The image URL is set before the event fires, so the banner is
                            // already updated when the fragment builds its pages.
                            imageUrl.set(detail.getImage());
                            detailEvent.setValue(detail);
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
