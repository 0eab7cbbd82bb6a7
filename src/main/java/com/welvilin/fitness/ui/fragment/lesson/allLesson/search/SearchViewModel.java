/*
 * Holds the state and server calls behind the lesson search screen. This covers search history and
 * hot words, a paged course list, and the filter and sort sheets. A single CoursesRequest gathers
 * the keyword, applied filter values and page number. initData always restarts at page 0 and
 * replaces the list, while loadMore appends the next page. Filter groups and sort cells are built
 * only after the first non-empty page arrives. Results reach the fragment through observable lists
 * and SingleLiveEvents that close the refresh indicators or dismiss the sheets.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.search;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CourseFilter;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Filters;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.AllLessonViewModel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarCellViewModel;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import io.reactivex.Observer;
import unnamed.SearchItemViewModel2;
import unnamed.SearchKeywordViewModel;
import unnamed.SpUtils;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SearchViewModel extends BaseViewModel<DataRepository> {
    /**
     * The next page to request. initData resets it to 0, and each non-empty page raises it by one.
     * It is then copied into coursesRequest's page number.
     */
    private int pageCounter;
    /**
     * Two-way bound to the search box. search() does nothing while it is empty.
     */
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Keyed by each filter group's server key, which applyFilterCommand also uses as a
     * CoursesRequest field name. Only the key set of each inner map is read here, as the selected
     * options of that group.
     */
    public ObservableArrayMap<String, ObservableArrayMap<String, String>> filterMap = new ObservableArrayMap<>();
    public ObservableBoolean sheetNotDragging = new ObservableBoolean(true);
    public ObservableInt sortIndex = new ObservableInt(0);

    public ObservableList<SearchKeywordViewModel> historyItems = new ObservableArrayList<>();
    public ObservableList<SearchKeywordViewModel> hotWordItems = new ObservableArrayList<>();
    /**
     * Each keyword item is bound to variable 48 in the search_item_view layout.
     */
    public ItemBinding<SearchKeywordViewModel> searchItemBinding = ItemBinding.of(48, R.layout.search_item_view);

    /**
     * refreshEvent and loadMoreEvent report whether the last refresh or load-more succeeded.
     * noMoreDataEvent set to true stops further load-more.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    /**
     * dismissSheetEvent carries no value. Here it is called after filters are applied.
     */
    public SingleLiveEvent dismissSheetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent resetListEvent = new SingleLiveEvent<>();

    /**
     * Passed to every course item layout as binding extra 12, so all rows share one map.
     */
    public ObservableArrayMap<String, CoursesDetail> courseExtras = new ObservableArrayMap<>();
    public ObservableList<CourseDetailViewModel> courseItems = new ObservableArrayList<>();
    public ItemBinding<CourseDetailViewModel> courseItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);

    public ObservableList<CalendarCellViewModel> sortItems = new ObservableArrayList<>();
    public ItemBinding<CalendarCellViewModel> sortItemBinding = ItemBinding.of(48, R.layout.lesson_search_sort_item_view);

    public ObservableList<MultiItemViewModel> filterItems = new ObservableArrayList<>();
    /**
     * Chooses the layout by item type: type 0 gives a group title and type 1 gives a selectable
     * option. Any other type sets no layout.
     */
    public ItemBinding<MultiItemViewModel> filterItemBinding = ItemBinding.of((itemBinding, i, item) -> {
        int itemType = (int) item.getItemType();
        if (itemType == 0) {
            itemBinding.set(48, R.layout.lesson_search_filter_item_title_view);
        } else if (1 == itemType) {
            itemBinding.set(48, R.layout.lesson_search_filter_item_view);
        }
    });

    /**
     * Fetches hot search words and appends one keyword item per word to hotWordItems. A non-OK
     * response shows the server message, and a transport error shows a network-error toast.
     */
    private void getHotWords() {
        model.getHotWords()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(
                        new Observer<EResponse<List<String>>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onNext(EResponse<List<String>> response) {
                                if (response.isOk()) {
                                    for (String s : response.getData()) {
                                        SearchKeywordViewModel item = new SearchKeywordViewModel(SearchViewModel.this, s);
                                        hotWordItems.add(item);
                                    }
                                } else {
                                    ToastUtils.showShortSafe(response.getMsg());
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }
                        });
    }

    /**
     * Shared by initData, loadMore, search and applyFilterCommand. The keyword and filter fields
     * set on it stay in place for every later page request.
     */
    public CoursesRequest coursesRequest = new CoursesRequest();
    /**
     * Rebuilds the history list from the repository's set, clearing it first so repeated calls do
     * not duplicate entries. Order follows the set's iteration order.
     */
    private void initHistory() {
        Set<String> history = model.getHistory();
        historyItems.clear();
        for (String s : history) {
            SearchKeywordViewModel item = new SearchKeywordViewModel(this, s);
            historyItems.add(item);
        }
    }

    /**
     * Creates one sort cell per AllLessonViewModel.sortTitles entry, passing its index. The size
     * check means the cells are built only once.
     */
    private void initSort() {
        if (sortItems.size() > 0) return;
        for (int i = 0; i < AllLessonViewModel.sortTitles.length; i++) {
            CalendarCellViewModel item = new CalendarCellViewModel(this, i);
            sortItems.add(item);
        }
    }

    /**
     * Loads the filter groups once, skipping the call when filterMap already has any group. Each
     * group adds an empty selection map under its key, one title item of type 0, and one option
     * item of type 1 per choice. For example, a group with 3 choices adds 4 entries to
     * filterItems.
     */
    private void initFilter() {
        if (!filterMap.isEmpty()) return;
        model.getCourseFilter("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils
                        .schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<CourseFilter>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<CourseFilter> response) {
                        if (response.isOk()) {
                            for (Filters filters : response.getData().getFilters()) {
                                ObservableArrayMap<String, String> map = new ObservableArrayMap<>();
                                filterMap.put(filters.getKey(), map);
                                MultiItemViewModel<SearchViewModel> title = new SearchItemViewModel2(SearchViewModel.this, filters.getName());
                                title.multiItemType(0);
                                filterItems.add(title);
                                for (int i = 0; i < filters.getItems().size(); i++) {
                                    MultiItemViewModel<SearchViewModel> option = new SearchItemViewModel2(SearchViewModel.this, filters.getKey(), filters.getItems().get(i), filters.isMultiple());
                                    option.multiItemType(1);
                                    filterItems.add(option);
                                }
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    public SearchViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Created in onCreate rather than at construction time.
     */
    public BindingRecyclerViewAdapter uiEvents;

    @Override
    public void onCreate() {
        super.onCreate();
        uiEvents = new BindingRecyclerViewAdapter<>();
    }

    /**
     * Prepares the screen's idle state from local history and the server's hot words. It does not
     * fetch any courses.
     */
    public void init() {
        initHistory();
        getHotWords();
    }

    /**
     * Restarts paging from page 0 and replaces courseItems with the result. For example, a first
     * page of 10 records sets pageCounter to 1 and the request page to 1, so the next loadMore
     * asks for page 1. A non-OK response only shows its message, and onComplete then finishes the
     * refresh as successful.
     */
    public void initData() {
        coursesRequest.setPageNum(0);
        pageCounter = 0;
        model.getCourses(coursesRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        if (response.isOk()) {
                            List<CoursesDetail> records = response.getData().getRecords();
                            courseItems.clear();
                            if (records == null || 0 == records.size()) {
                                refreshEvent.setValue(true);
                                ToastUtils.showShortSafe("暂无数据");
                                // The request keeps the keyword and any applied filters, and
                                // stays on page 0.
                                coursesRequest.setPageNum(pageCounter);
                            } else {
                                // A fresh non-empty first page re-enables load-more, which an
                                // earlier empty page may have turned off.
                                noMoreDataEvent.setValue(false);
                                courseItemBinding.bindExtra(12, courseExtras);
                                for (CoursesDetail detail : records) {
                                    CourseDetailViewModel item = new CourseDetailViewModel(SearchViewModel.this, detail, false);
                                    courseItems.add(item);
                                }
                                // Filter groups and sort cells are first built here, so both
                                // sheets stay empty until some search returns results.
                                initFilter();
                                initSort();
                                pageCounter++;
                                refreshEvent.setValue(true);
                                coursesRequest.setPageNum(pageCounter);
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This also runs after a successful onNext, so the refresh is finished a
                        // second time with the same value.
                        refreshEvent.setValue(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Requests the page number currently stored in coursesRequest and appends its records. An
     * empty page sets noMoreData and leaves pageCounter unchanged, so a later load-more asks for
     * the same page again.
     */
    public void loadMore() {
        model.getCourses(coursesRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // After an empty page this still reports success, which closes the
                        // load-more footer.
                        loadMoreEvent.setValue(true);
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        if (response.isOk()) {
                            List<CoursesDetail> records = response.getData().getRecords();
                            if (records == null || 0 == records.size()) {
                                noMoreDataEvent.setValue(true);
                            } else {
                                courseItemBinding.bindExtra(12, courseExtras);
                                for (CoursesDetail detail : records) {
                                    CourseDetailViewModel item = new CourseDetailViewModel(SearchViewModel.this, detail, false);
                                    courseItems.add(item);
                                }
                                pageCounter++;
                                coursesRequest.setPageNum(pageCounter);
                                loadMoreEvent.setValue(true);
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                            loadMoreEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * Stores the keyword on the request, reloads from page 0, then saves it to history and
     * rebuilds the history list. With empty text nothing happens, and any earlier keyword stays on
     * the request.
     */
    public void search() {
        if (!TextUtils.isEmpty(searchText.get())) {
            coursesRequest.setKeyword(searchText.get());
            initData();
            model.saveHistory(searchText.get());
            initHistory();
        }
    }

    /**
     * Clears the selections in every group but keeps the groups themselves. The request fields are
     * not touched until applyFilterCommand runs.
     */
    public BindingCommand clearFilterCommand = new BindingCommand<>(() -> {
        for (ObservableArrayMap<String, String> map : filterMap.values()) {
            map.clear();
        }
    });

    // Copies each selected filter group onto the request field of the same name
    public BindingCommand applyFilterCommand = new BindingCommand<>(() -> {
        // Each group key must name a declared field of CoursesRequest that accepts a String. A key
        // with no such field prints its stack trace and is skipped. For example, selections x and
        // y in group k set field k to "x,y". An empty selection sets it to an empty string,
        // replacing a previously applied value.
        Class clazz = coursesRequest.getClass();
        for (String k : filterMap.keySet()) {
            try {
                Field field = clazz.getDeclaredField(k);
                field.setAccessible(true);
                field.set(coursesRequest, TextUtils.join(",", filterMap.get(k).keySet()));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Reloads from page 0 with the new filters and then closes whichever sheet is open.
        initData();
        dismissSheetEvent.call();
    });

    public BindingCommand noopCommand = new BindingCommand<>(() -> {

    });

    /**
     * Removes the stored "history" entry and empties the on-screen history list.
     */
    public BindingCommand clearHistoryCommand = new BindingCommand<>(() -> {
        SpUtils.getInstance().remove("history");
        historyItems.clear();
    });
}
