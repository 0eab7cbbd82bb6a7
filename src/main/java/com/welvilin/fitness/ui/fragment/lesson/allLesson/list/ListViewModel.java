/*
 * Pages course records into items, a list of CourseDetailViewModel rows shown through a data-bound
 * list. init chooses the mode: collection mode pages through collectCourses by page number alone,
 * and request mode sends the shared CoursesRequest to getCourses and keeps its pageNum in step
 * with pageIndex. initData reloads from page 1 and replaces items, while loadMore fetches page
 * pageIndex and appends to items. Results reach the view through the refreshDone, loadMoreDone and
 * noMoreData single-shot events. init has to run before either load, because request mode reads
 * request.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.list;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CourseDetailViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.DriveIconItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import unnamed.DataRepository;
import io.reactivex.Observer;

public class ListViewModel extends BaseViewModel<DataRepository> {
    /**
     * Passed to each row built in request mode. Collection mode always builds rows with false.
     */
    public boolean selectable;
    /**
     * Shared request object whose pageNum this class overwrites on every load in request mode; set
     * by init.
     */
    public CoursesRequest request;
    private boolean useCollection; // 我的收藏所使用（无过滤参数）
    /**
     * Next page that loadMore will fetch. After a refresh that returns records it is 2, and each
     * load-more that returns records raises it by one.
     */
    private int pageIndex = 1; // 当前页

    /**
     * Null until onCreate creates it.
     */
    public BindingRecyclerViewAdapter sheetExpanded;

    /**
     * Set to true when a refresh returns records, returns null records or completes, and to false
     * on a stream error.
     */
    public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreDone = new SingleLiveEvent<>();
    /**
     * Sent when a load-more gets null or empty records. pageIndex does not change then, so another
     * loadMore asks for the same page again.
     */
    public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();

    /**
     * In request mode it is bound into every row as extra 12. This class only passes it on and
     * does not fill it.
     */
    public ObservableArrayMap<String, CoursesDetail> detailMap = new ObservableArrayMap<>();

    public ObservableList<CourseDetailViewModel> items = new ObservableArrayList<>();
    /**
     * Row layout for each CourseDetailViewModel, bound under variable id 48, the same id the
     * static drive binding uses.
     */
    public ItemBinding<CourseDetailViewModel> lessonItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);
    public static final ItemBinding<DriveIconItemViewModel> driveItemBinding = ItemBinding.of(48, R.layout.drive_item_view);

    public ListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sheetExpanded = new BindingRecyclerViewAdapter<>();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Only stores the arguments and starts no load. The request is kept by reference, so later
     * setPageNum calls change the caller's object too.
     */
    public void init(boolean selectable, CoursesRequest request, boolean useCollection) {
        this.selectable = selectable;
        this.request = request;
        this.useCollection = useCollection;
    }

    public void initData() {
        // pageIndex is reset only once a refresh succeeds, so a failed refresh keeps the current
        // paging.
        if (useCollection) { // 使用我的收藏
            // Collection mode always asks for page 1 on refresh, and no request object is
            // involved.
            model.collectCourses(1)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                            // A non-ok response shows the server message and leaves items and
                            // pageIndex as they were.
                            if (response.isOk()) {
                                List<CoursesDetail> coursesDetails = response.getData().getRecords();
                                // Null records end the refresh with the old rows still in place,
                                // because items is cleared only after this check.
                                if (coursesDetails == null) {
                                    refreshDone.setValue(true);
                                    return;
                                }
                                // 重新放置新刷新的数据
                                items.clear();
                                // pageIndex is set to 1 and raised to 2 after the rows are added,
                                // so the next loadMore fetches page 2 even if the page came back
                                // empty.
                                pageIndex = 1;
                                for (CoursesDetail coursesDetail : response.getData().getRecords()) {
                                    CourseDetailViewModel viewModel = new CourseDetailViewModel(ListViewModel.this, coursesDetail, false);
                                    items.add(viewModel);
                                }
                                pageIndex++;
                                refreshDone.setValue(true);
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                            refreshDone.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            refreshDone.setValue(true);
                        }
                    });
        } else { // 全网课列表
            // Each refresh in request mode starts the request at page 1 before sending it,
            // whatever page was loaded before.
            request.setPageNum(1);
            model.getCourses(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                            if (response.isOk()) {
                                List<CoursesDetail> coursesDetails = response.getData().getRecords();
                                if (coursesDetails == null) {
                                    refreshDone.setValue(true);
                                    return;
                                }
                                // 重新放置新刷新的数据
                                items.clear();
                                pageIndex = 1;
                                // The detail map is bound before the rows are added, so every new
                                // row's layout gets it as extra 12.
                                lessonItemBinding.bindExtra(12, detailMap);
                                for (CoursesDetail coursesDetail : response.getData().getRecords()) {
                                    CourseDetailViewModel viewModel = new CourseDetailViewModel(ListViewModel.this, coursesDetail, selectable);
                                    items.add(viewModel);
                                }
                                pageIndex++;
                                refreshDone.setValue(true);
                                // After the increment, pageNum becomes 2, the same page that
                                // loadMore will ask for.
                                request.setPageNum(getPageIndex(ListViewModel.this));
                            } else {
                                ToastUtils.showShortSafe(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("网络异常，请重试");
                            refreshDone.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            refreshDone.setValue(true);
                        }
                    });
        }


    }

    public void loadMore() {
        if (useCollection) {
            // Fetches the page after the last one loaded; right after a refresh that is page 2.
            model.collectCourses(pageIndex)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                            if (response.isOk()) {
                                List<CoursesDetail> coursesDetails = response.getData().getRecords();
                                // Null or empty records mean the end of the list. noMoreData fires
                                // and the method returns before loadMoreDone is set in onNext.
                                if (coursesDetails == null || coursesDetails.size() == 0) {
                                    noMoreData.setValue(true);
                                    return;
                                }
                                for (CoursesDetail coursesDetail : coursesDetails) {
                                    CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(ListViewModel.this, coursesDetail, false);
                                    items.add(courseDetailViewModel);
                                }
                                // pageIndex goes up only after the rows of a non-empty page are
                                // added, so a failed or empty load fetches the same page again.
                                pageIndex++;
                                loadMoreDone.setValue(true);
                            } else {
                                ToastUtils.showShortSafe("数据获取失败！");
                                loadMoreDone.setValue(false);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("数据获取异常！");
                            loadMoreDone.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            loadMoreDone.setValue(true);
                        }
                    });
        } else {
            // pageNum is copied from pageIndex before each load-more, so the request asks for the
            // page that pageIndex names.
            request.setPageNum(pageIndex);
            model.getCourses(request)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .doOnSubscribe(this)
                    .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                            if (response.isOk()) {
                                List<CoursesDetail> coursesDetails = response.getData().getRecords();
                                if (coursesDetails == null || coursesDetails.size() == 0) {
                                    noMoreData.setValue(true);
                                    return;
                                }
                                lessonItemBinding.bindExtra(12, detailMap);
                                for (CoursesDetail coursesDetail : coursesDetails) {
                                    CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(ListViewModel.this, coursesDetail, selectable);
                                    items.add(courseDetailViewModel);
                                }
                                pageIndex++;
                                // pageNum moves forward with pageIndex; after page 2 loads, both
                                // are 3.
                                request.setPageNum(getPageIndex(ListViewModel.this));
                                loadMoreDone.setValue(true);
                            } else {
                                ToastUtils.showShortSafe("数据获取失败！");
                                loadMoreDone.setValue(false);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortSafe("数据获取异常！");
                            loadMoreDone.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                            loadMoreDone.setValue(true);
                        }
                    });
        }
    }

    /**
     * Static read of the private pageIndex; the load callbacks use it to copy the page into
     * request.pageNum.
     */
    public static int getPageIndex(ListViewModel viewModel) {
        return viewModel.pageIndex;
    }

    /**
     * Returns the current page and then adds one to it. With pageIndex 2 it returns 2 and leaves
     * the field at 3.
     */
    public static int nextPageIndex(ListViewModel viewModel) {
        return viewModel.pageIndex++;
    }
}
