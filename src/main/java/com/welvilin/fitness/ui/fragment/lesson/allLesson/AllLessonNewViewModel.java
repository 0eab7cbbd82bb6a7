/*
 * Backs a lesson-browsing screen: it loads classification banners, then the category tabs for the
 * chosen classification, then the filter options, and keeps the user's filter choices in a shared
 * CoursesRequest. The loads are chained: initPremiumClassify's completion calls initTabs, and
 * initTabs' completion calls initFilter, so each level is rebuilt after the one above it. Filter
 * choices live in filterSelections, one inner map per filter key. getCourseByFilter and
 * deleteFilterItem copy those choices into request fields by reflection, rebuild the removable
 * chip list and fire refreshEvent so observers can reload. getPremiumCourse switches
 * classification by clearing all filter state before reloading the tabs.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Categories;
import com.welvilin.fitness.data.entity.Category;
import com.welvilin.fitness.data.entity.CourseFilter;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Filters;
import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.data.entity.PremiumClassify;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseItemViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.DeleteFilterItemViewModel;
import unnamed.LessonFilterItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.Observer;
import unnamed.AllLessonItemViewModel2;

public class AllLessonNewViewModel extends ToolbarViewModel<DataRepository> {

    public static final String allLessonViewModelKey = "ALL_LESSON_VIEW_MODEL_KEY";

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableBoolean filterVisible = new ObservableBoolean(true);
    public SingleLiveEvent tabsLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> categoryEvent = new SingleLiveEvent<>();

    /**
     * Current course query shared by all loaders; filter selections are written into its fields by
     * name, so a filter key must equal a field declared on CoursesRequest.
     */
    public CoursesRequest request = new CoursesRequest();
    /**
     * Maps a tab's display name to its category number; rebuilt together with categoryNames on
     * each successful tab load, and the leading all-categories tab maps to an empty number.
     */
    public Map<String, String> categoryNos = new HashMap<>();
    public List<String> categoryNames = new ArrayList<>();

    /**
     * One inner map per filter key, holding the chosen options as Items values; the inner map's
     * keys are what get joined into the request (initFilter stores the pre-selected type under its
     * code).
     */
    public ObservableArrayMap<String, ObservableArrayMap> filterSelections = new ObservableArrayMap<>();
    /**
     * Flattened rows for all filters: each filter's title row is followed by one row per option.
     */
    public ObservableList<MultiItemViewModel<AllLessonNewViewModel>> filterItems = new ObservableArrayList<>();
    /**
     * Row type 0 is a filter's title row and row type 1 is one of its options, matching the
     * multiItemType values set in initFilter; any other type gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel<AllLessonNewViewModel>> filterItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (int) item.getItemType();
        if (itemType == 0) {
            // Every list in this class binds its item under the same variable id, 48, passed as
            // the first argument to the binding.
            itemBinding.set(48, R.layout.lesson_filter_item_title_view_new);
        }else if (1 == itemType){
            itemBinding.set(48, R.layout.lesson_filter_item_view_new);
        }
    });

    public ObservableList<AllLessonItemViewModel2> bannerItems = new ObservableArrayList<>();
    public ItemBinding<AllLessonItemViewModel2> bannerItemBinding = ItemBinding.of(48, R.layout.lesson_banner_item_view_new);
    /**
     * Banner backgrounds are reused in a cycle by record position modulo the array length, so the
     * sixth record (i = 5) gets entry 0 again.
     */
    public int[] bannerBackgrounds = new int[]{
            R.drawable.shape_radius_16_dfedf0,
            R.drawable.shape_radius_16_ebecd7,
            R.drawable.shape_radius_16_e8eaf8,
            R.drawable.shape_radius_16_dfeee8,
            R.drawable.shape_radius_16_e2ebf4,
    };
    public int[] bannerStrokeBackgrounds = new int[]{
            R.drawable.shape_radius_16_stroke_2_dfedf0,
            R.drawable.shape_radius_16_stroke_2_ebecd7,
            R.drawable.shape_radius_16_stroke_2_e8eaf8,
            R.drawable.shape_radius_16_stroke_2_dfeee8,
            R.drawable.shape_radius_16_stroke_2_e2ebf4,
    };

    //标签逆行选中分类：当前选中标签的分类编号
    public ObservableField<String> premiumClassifyNo = new ObservableField<>();

    // 这个是内容
    public ObservableList<CourseItemViewModel> lessonItems = new ObservableArrayList<>();
    public ItemBinding<CourseItemViewModel> lessonItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view_new);

    /**
     * Removable chips, one per chosen option, rebuilt by getCourseByFilter and trimmed by
     * deleteFilterItem.
     */
    public ObservableList<DeleteFilterItemViewModel> filterListItems = new ObservableArrayList<>();
    public ItemBinding<DeleteFilterItemViewModel> filterListItemBinding = ItemBinding.of(48, R.layout.lesson_filter_list_item_view);

    public SingleLiveEvent<Boolean> filterResetEvent = new SingleLiveEvent<>();

    /**
     * Filter definitions from the last successful initFilter; getCourseByFilter and
     * deleteFilterItem walk it, so it must be set before either runs.
     */
    public ObservableField<List<Filters>> filters = new ObservableField<>();
    public ObservableArrayMap<String, CoursesDetail> coursesDetailMap;
    /**
     * The same chosen options as filterListItems, kept as plain Items in filter order.
     */
    public List<Items> selectedItems = new ArrayList<>();
    public List<PremiumClassify.RecordsDTO> premiumRecords = new ArrayList<>();
    /**
     * Raised after the request's filter fields are rewritten, signalling observers to reload
     * courses.
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent premiumChangedEvent = new SingleLiveEvent<>();
    public BindingCommand clearCommand = new BindingCommand<>(() -> onClearCommand());
    public BindingCommand searchCommand = new BindingCommand<>(() -> openSearch());
    public BindingCommand clearFiltersCommand = new BindingCommand<>(() -> clearFilterSelections());
    /**
     * Only posts filterResetEvent; the view observing it decides what a reset does.
     */
    public BindingCommand resetCommand = new BindingCommand<>(() -> resetFilterEvent());

    public AllLessonNewViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void openSearch() {
        startContainerActivity(SearchFragment.class.getCanonicalName());
    }

    /**
     * Empties each filter's selection map but keeps the maps themselves, so getCourseByFilter
     * still finds one per key; chips and request stay unchanged until getCourseByFilter is called.
     */
    private void clearFilterSelections() {
        for (ObservableArrayMap map : filterSelections.values()) {
            map.clear();
        }
    }

    private void resetFilterEvent() {
        filterResetEvent.setValue(true);
    }

    private static void onClearCommand() {

    }

    public void init() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Clears selections, chips and the request together; used when the classification changes, so
     * old filter choices do not carry over.
     */
    public void changeTypeCleanFilter() {
        for (ObservableArrayMap map : filterSelections.values()) {
            map.clear();
        }
        filterListItems.clear();
        request.reset();
    }

    /**
     * Removes every chip and selection whose key and code both equal the given item, then rewrites
     * each request field from what is left and fires refreshEvent.
     */
    public void deleteFilterItem(Items item) {
        for (int i = 0; i < filterListItems.size(); i++) {
            DeleteFilterItemViewModel entity = filterListItems.get(i);
            if (entity.item.getKey().equals(item.getKey())&&entity.item.getCode().equals(item.getCode())){
                filterListItems.remove(i);
            }
        }

        for (int i = 0; i < filterSelections.size(); i++) {
            ObservableArrayMap map = filterSelections.valueAt(i);
            for (int j = 0; j < map.values().size(); j++) {
                Items items = (Items) map.valueAt(j);
                if (items.getKey().equals(item.getKey())&&items.getCode().equals(item.getCode())){
                    map.removeAt(j);
                }
            }
        }
        // Same reflection pass as in getCourseByFilter: each filter key names a declared field of
        // the request, set to the comma-joined selection keys.
        Class cls = request.getClass();

        for (int i = 0; i < filters.get().size(); i++) {
            String key = filters.get().get(i).getKey();
            try {
                // getDeclaredField sees only fields declared on the request's own class, not
                // inherited ones; a missing field is just logged and the loop moves on to the next
                // filter.
                Field field = cls.getDeclaredField(filters.get().get(i).getKey());
                field.setAccessible(true);// 私有字段即便不是public 也可以访问
                // For example, a "type" map holding keys "2" and "5" sets the field to "2,5", and
                // an empty map sets it to ""; the field must hold a String for the set call to
                // succeed.
                Object value = TextUtils.join(",", filterSelections.get(key).keySet());// 获得属性值
                field.set(request, value);// 给属性赋值
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        refreshEvent.call();
    }

    //根据筛选标签获取数据
    public void getCourseByFilter() {
        // Both lists are rebuilt from scratch so they mirror filterSelections exactly, in the
        // order of filters.
        filterListItems.clear();
        selectedItems.clear();

        Class cls = request.getClass();

        for (int i = 0; i < filters.get().size(); i++) {
            String key = filters.get().get(i).getKey();
            try {
                Field field = cls.getDeclaredField(filters.get().get(i).getKey());
                field.setAccessible(true);// 私有字段即便不是public 也可以访问
                Object value = TextUtils.join(",", filterSelections.get(key).keySet());// 获得属性值
                field.set(request, value);// 给属性赋值
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Builds one chip per chosen option of this filter, in the inner map's order.
            for (int j = 0; j < filterSelections.get(key).size(); j++) {
                Items items = (Items) filterSelections.get(key).valueAt(j);
                DeleteFilterItemViewModel itemViewModel =
                        new DeleteFilterItemViewModel(this, items);
                filterListItems.add(itemViewModel);
                selectedItems.add(items);
            }
        }
        refreshEvent.call();
    }

    /**
     * Clears the filter state first, so the new classification number is set after request.reset()
     * and is kept; reloading the tabs then also reloads the filters through initTabs' completion.
     */
    public void getPremiumCourse(String no) {
        // 切换分类标签，筛选缓存数据移除
        changeTypeCleanFilter();
        request.setPremiumClassifyNo(no);
        premiumClassifyNo.set(no);
        initTabs(no);
        premiumChangedEvent.call();
    }
    // 筛选标签
    public void initFilter(String categoryNo) {
        // The category argument goes to the repository together with two empty strings.
        model.getCourseFilterNew(categoryNo,"","")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(AllLessonNewViewModel.this) //请求与ViewModel周期同步
                .subscribe(new Observer<EResponse<CourseFilter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<CourseFilter> response) {
                        // On a failed response the server message is shown and the previous filter
                        // rows are kept; a null payload also leaves them untouched.
                        if (!response.isOk()) {
                            ToastUtils.showShortSafe(response.getMsg());
                            return;
                        }
                        if (response.getData() == null) {
                            return;
                        }
                        // Old selections and rows are dropped before rebuilding, so stale keys
                        // from an earlier filter set do not remain.
                        filterSelections.clear();
                        filterItems.clear();
                        filters.set(response.getData().getFilters());
                        for (Filters filter : response.getData().getFilters()) {
                            ObservableArrayMap itemMap = new ObservableArrayMap();
                            String key = filter.getKey();
                            String typeValue = request.getType();
                            // Pre-selects the request's current type, stored with its matching
                            // filter item so that it can also be shown as a chip.
                            if (TextUtils.equals(key, "type") && !TextUtils.isEmpty(typeValue)) {
                                for (Items option : filter.getItems()) {
                                    if (TextUtils.equals(option.getCode(), typeValue)) {
                                        itemMap.put(typeValue, option);
                                    }
                                }
                            }
                            // Every filter gets a selection map, even an empty one, which the
                            // reflection passes rely on when they look up each key.
                            filterSelections.put(key, itemMap);
                            MultiItemViewModel itemViewModel = new LessonFilterItemViewModel(AllLessonNewViewModel.this, filter.getName());
                            itemViewModel.multiItemType(0);
                            filterItems.add(itemViewModel);

                            // Each option row carries its filter key and the filter's multiple
                            // flag, so it can update the right selection map.
                            for (int i = 0; i < filter.getItems().size(); i++) {
                                itemViewModel = new LessonFilterItemViewModel(AllLessonNewViewModel.this
                                        , key
                                        , filter.getItems().get(i)
                                        , filter.isMultiple());
                                itemViewModel.multiItemType(1);
                                filterItems.add(itemViewModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("AllLessonViewModel", "initFilter onComplete request：" + request.toString());
                    }
                });
    }

    //顶部标题
    public void initPremiumClassify() {
        //初始化所有进阶分类标签
        model.getPremiumClassify()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(AllLessonNewViewModel.this) //请求与ViewModel周期同步
                .subscribe(new Observer<EResponse<PremiumClassify>>() {
                    // Subscription tracking is left to doOnSubscribe above, so this callback has
                    // nothing to do.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Errors are ignored here; RxJava skips onComplete after an error, so the tab
                    // load is not started in that case.
                    @Override
                    public void onError(Throwable e) {
                    }

                    // Runs after onNext, so initTabs gets the first record's number when the
                    // response was good; on a failed response premiumClassifyNo keeps its previous
                    // value.
                    @Override
                    public void onComplete() {
                        Log.e("AllLessonViewModel", "initPremiumClassify onComplete" + premiumClassifyNo.get());
                        //初始化第一个标签的子级分类标签
                        initTabs(premiumClassifyNo.get());
                    }

                    @Override
                    public void onNext(EResponse<PremiumClassify> response) {
                        if (response.isOk()) {
                            if (response.getData() == null) {
                                return;
                            }
                            // The first record becomes the default selection, both for the tab
                            // request and in the request object.
                            premiumClassifyNo.set(response.getData().getRecords().get(0).getNo()); //图标列表第一个分类编号
                            request.setPremiumClassifyNo(premiumClassifyNo.get());
                            //进阶tabs
                            premiumRecords.addAll(response.getData().getRecords());
                            for (int i = 0; i < premiumRecords.size(); i++) {
                                //进阶tabs填充背景色：超过bg数量循环、文字、默认选择第一个
                                int index = i % bannerBackgrounds.length;
                                PremiumClassify.RecordsDTO recordsDTO = premiumRecords.get(i);
                                recordsDTO.setBgId(bannerBackgrounds[index]);
                                // Only the first banner starts out marked as selected.
                                recordsDTO.setSelected(i == 0);
                                AllLessonItemViewModel2 itemViewModel = new AllLessonItemViewModel2(AllLessonNewViewModel.this, recordsDTO);
                                bannerItems.add(itemViewModel);
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }

    //加载分类标签
    public void initTabs(String no) {
        // Logs premiumClassifyNo, which can differ from the no argument passed in.
        Log.e("AllLessonViewModel", "parentNo：" + premiumClassifyNo.get());
        //请求网络获取tabs数据
        model.categories(no)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(AllLessonNewViewModel.this) //请求与ViewModel周期同步
                .subscribe(new Observer<EResponse<Categories>>() {
                    // Subscription tracking is left to doOnSubscribe above, so this callback has
                    // nothing to do.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    // The filter load starts only once the tab stream completes without error, and
                    // it passes an empty category number.
                    @Override
                    public void onComplete() {
                        initFilter("");
                    }

                    @Override
                    public void onNext(EResponse<Categories> response) {
                        // Both collections are cleared even when the response fails, which leaves
                        // the tabs empty in that case.
                        categoryNos.clear();
                        categoryNames.clear();
                        if (response.isOk()) {
                            // The all-categories tab always comes first and maps to an empty
                            // number; a category with a repeated name is listed twice but keeps
                            // only the last number in the map.
                            categoryNos.put("全部", "");
                            categoryNames.add("全部");
                            for (Category category : response.getData().getCategories()) {
                                categoryNos.put(category.getName(), category.getNo());
                                categoryNames.add(category.getName());
                            }
                            // Raised only after names and numbers are both filled, so observers
                            // can build tabs from categoryNames and look up numbers in
                            // categoryNos.
                            tabsLoadedEvent.call();
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }
                });
    }
}
