/*
 * Loads one ranked list through DataRepository and exposes it as LessonTopItemViewModel rows for
 * data binding. init stores the request url and starts the first load. initData fetches page 1
 * with 20 records, replaces the rows when the records are non-empty, and numbers each row with a
 * 1-based rank. Every outcome is reported on refreshEvent so the fragment can close its refresh
 * header.
 */
package com.welvilin.fitness.ui.fragment.home.top.list;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.TopInfo;
import com.welvilin.fitness.data.entity.TopList;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.LessonTopItemViewModel;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ListViewModel extends BaseViewModel<DataRepository> {
    private String url;
    private int page;//第几页
    /**
     * true means the load finished or returned no records; false means a network error or a
     * response that was not ok.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();

    public ListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public ObservableList<LessonTopItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is inflated from lesson_top_list_item_view and bound to its LessonTopItemViewModel.
     */
    public ItemBinding<LessonTopItemViewModel> itemBinding = ItemBinding.of(48, R.layout.lesson_top_list_item_view);
    public BindingCommand noopCommand = new BindingCommand<>(() -> {
    });

    /**
     * Must run before any initData call, because the request is built from url.
     */
    public void init(String url) {
        this.url = url;
        initData();
    }

    /**
     * 加载第一页榜单数据
     */
    public void initData() {
        page = 1;
        // Always asks for page 1 with 20 records. The pipeline moves the work off the main thread,
        // converts network errors, stops with the view model's lifecycle, and registers the
        // subscription with the view model.
        model.getTopList(url, 1, 20)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与ViewModel周期同步
                .doOnSubscribe(this)//管理订阅关系
                .subscribe(new Observer<EResponse<TopList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<TopList> response) {
                        if (response.isOk()) {
                            List<TopInfo> list = response.getData().getRecords();
                            // A null or empty record list keeps the rows already shown and still
                            // reports success.
                            if (list == null || list.size() == 0) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // Clearing happens only after non-empty data has arrived, so a failed
                            // or empty reload never blanks the list.
                            items.clear();
                            for (int j = 0; j < list.size(); j++) {
                                // The rank is the position plus one. With 20 records, the first
                                // row is ranked 1 and the last is ranked 20.
                                LessonTopItemViewModel itemViewModel = new LessonTopItemViewModel(ListViewModel.this, list.get(j), j + 1);
                                items.add(itemViewModel);
                            }
                            page++;
                            refreshEvent.setValue(true);
                        } else {
                            // The server replied but the response was not ok; the rows stay as
                            // they were and the refresh is closed as failed.
                            ToastUtils.showShortSafe("数据获取失败！");
                            refreshEvent.setValue(false);
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
