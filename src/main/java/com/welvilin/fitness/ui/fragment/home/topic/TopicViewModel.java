/*
 * Holds the paged course list behind TopicFragment, as CollectCourseItemViewModel rows. url and
 * page are shared by the two loaders. initData resets page to 1, replaces the rows with the first
 * page and reports on refreshEvent. loadMore requests the current page, appends its rows and
 * reports on loadMoreEvent. It sends true on noMoreDataEvent when a page is empty. init must set
 * url before either loader runs. onResume runs initData, so each resume reloads from page 1.
 */
package com.welvilin.fitness.ui.fragment.home.topic;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CollectCourse;
import com.welvilin.fitness.data.entity.CollectCourseInfo;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CollectCourseItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class TopicViewModel extends ToolbarViewModel<DataRepository> {
    private String url;
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    /**
     * The next page loadMore will request. Example: initData loads page 1 and sets this to 2; each
     * non-empty loadMore then requests 2, 3 and so on, adding one each time.
     */
    private int page;//第几页


    public TopicViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public ObservableList<CollectCourseItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CollectCourseItemViewModel> itemBinding = ItemBinding.of(48, R.layout.lesson_topic_list_item_view);
    public BindingCommand noopCommand = new BindingCommand<>(() -> {
    });

    /**
     * Sets the toolbar title and url without starting a request.
     */
    public void init(String url) {
        setTitleText("专题课程");
        this.url = url;
    }

    /***
     * 刷新数据
     */
    public void initData() {
        // Reset before the request, so a refresh after several load-mores restarts paging from the
        // beginning.
        page=1;
        model.getSpecials(url, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<CollectCourse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<CollectCourse> response) {
                        if (response.isOk()) {
                            List<CollectCourseInfo> list = response.getData().getRecords();
                            // An empty first page keeps the rows already shown and does not change
                            // page.
                            if (list == null || list.size() == 0) {
                                refreshEvent.setValue(true);
                                return;
                            }
                            // Rows are replaced only when new records exist, so an empty reply
                            // never blanks the list.
                            items.clear();
                            for (CollectCourseInfo collectCourseInfo : list) {
                                CollectCourseItemViewModel itemViewModel = new CollectCourseItemViewModel(TopicViewModel.this, collectCourseInfo);
                                items.add(itemViewModel);
                            }
                            // After page 1 loads, page becomes 2, which is the page the next
                            // loadMore asks for.
                            page++;
                            refreshEvent.setValue(true);
                        } else {
                            // Shows the server's own message. This branch sets no refreshEvent
                            // value.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(false);
                    }
                });
    }

    public void loadMore() {

        // Unlike initData, the page sent is the counter, not a fixed 1.
        model.getSpecials(url, page)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与ViewModel周期同步
                .doOnSubscribe(this)//管理订阅关系
                .subscribe(new Observer<EResponse<CollectCourse>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<CollectCourse> response) {
                        if (response.isOk()) {
                            if (response.isOk()) {
                                List<CollectCourseInfo> list = response.getData().getRecords();

                                // An empty page only raises noMoreDataEvent and leaves page
                                // unchanged. The load-more animation is then closed by onComplete.
                                if (list == null || list.size() == 0) {
                                    noMoreDataEvent.setValue(true);
                                    return;
                                }
                                // 追加到已有列表之后
                                for (CollectCourseInfo collectCourseInfo : list) {
                                    CollectCourseItemViewModel itemViewModel = new CollectCourseItemViewModel(TopicViewModel.this, collectCourseInfo);
                                    items.add(itemViewModel);
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                            // Advances only after a non-empty page, so a page that came back empty
                            // would be requested again on the next loadMore.
                            page++;
                            loadMoreEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                            // A response that is not ok closes the load-more animation as failed
                            // and keeps page where it was.
                            loadMoreEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after the empty-page early return above, so finishLoadMore is
                        // still called in that case.
                        loadMoreEvent.setValue(true);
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

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the rows with page 1 and resets page. Returning to this screen
        // therefore drops any pages appended earlier.
        initData();
    }
}
