/*
 * Loads recommended courses page by page from the repository and exposes them as an observable
 * list of CourseDetailViewModel rows for a data-bound RecyclerView. initData requests page 1 and
 * replaces the rows, while loadMore requests the page held in page and appends. page always names
 * the next page to fetch: it is 2 after the first page arrives and goes up by one after each
 * non-empty load-more. Outcomes reach the fragment only through the three SingleLiveEvents, and
 * both requests are bound to the lifecycle provider and switched by the schedulers transformer.
 */
package com.welvilin.fitness.ui.fragment.home.commed;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;

public class ListViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * CommedFragment forwards these three values to finishRefresh, finishLoadMore and
     * setNoMoreData.
     */
    public SingleLiveEvent<Boolean> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * Handed to every row as an extra binding variable in initData, so all rows see the same map.
     */
    public ObservableArrayMap<String, CoursesDetail> courseDetailMap = new ObservableArrayMap<>();
    public ObservableList<CourseDetailViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CourseDetailViewModel> itemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);
    public BindingRecyclerViewAdapter adapter;

    public BindingCommand refreshCommand = new BindingCommand<>(() -> {

    });

    /**
     * Starts at 1 and becomes 2 once initData has stored the first page.
     */
    private int page = 1;

    public ListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        setTitleText("课程推荐");
    }

    // 加载第一页数据
    public void initData() {
        // Paging is reset only when the first page arrives, so a later loadMore follows on from it.
        model.getRecommendCourse(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                    // doOnSubscribe(this) already hands the Disposable to this view model, so
                    // there is nothing to do here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> coursesDetailEResponse) {
                        // When isOk is false, only the server message is shown, and the rows and
                        // page stay as they were.
                        if (coursesDetailEResponse.isOk()) {
                            List<CoursesDetail> data = coursesDetailEResponse.getData().getRecords();
                            // A null record list ends the refresh but keeps the current rows and
                            // page.
                            if (data == null) {
                                refreshFinishEvent.setValue(true);
                                return;
                            }
                            // The rows are replaced, not appended, and page is reset to 1 then
                            // raised to 2 below, so the next loadMore asks for page 2. An empty
                            // but non-null list still clears the rows.
                            items.clear();
                            page = 1;
                            // Runs on each successful refresh and binds the same map again.
                            itemBinding.bindExtra(12, courseDetailMap);
                            for (CoursesDetail coursesDetail : data) {
                                // Each row is given this view model and its course record.
                                CourseDetailViewModel pv = new CourseDetailViewModel(ListViewModel.this, coursesDetail, false);
                                items.add(pv);
                            }
                            page++;
                            refreshFinishEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(coursesDetailEResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures end the refresh with false and show a retry toast, and
                        // the rows are left unchanged.
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshFinishEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshFinishEvent.setValue(false);
                    }
                });
    }

    /**
     * Requests the current page and appends it, and it also applies the exception transformer,
     * which initData does not.
     */
    public void loadMore() {
        model.getRecommendCourse(page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        if (response.isOk()) {
                            List<CoursesDetail> datas = response.getData().getRecords();
                            // A null or empty page marks the end of data, and page is not
                            // advanced, so a later loadMore asks for the same page again.
                            if (datas == null || datas.size() == 0) {
                                noMoreDataEvent.setValue(true);
                                return;
                            }
                            for (CoursesDetail data : datas) {
                                CourseDetailViewModel itemViewModel = new CourseDetailViewModel(ListViewModel.this, data, false);
                                items.add(itemViewModel);
                            }
                            // For example, after loading page 2 here, page becomes 3.
                            page++;
                            loadMoreFinishEvent.setValue(true);
                        } else {
                            // A server-side failure shows its message and ends load-more with
                            // false.
                            ToastUtils.showShortSafe(response.getMsg());
                            loadMoreFinishEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreFinishEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreFinishEvent.setValue(true);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // adapter stays null until the view model's onCreate callback runs.
        adapter = new BindingRecyclerViewAdapter<>();
    }
}
