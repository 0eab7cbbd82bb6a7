/*
 * Backs the course list screen. It loads course categories into tabs, builds a four-entry sort
 * list and a 60-day calendar grid, and fetches filter dimensions when asked. Chosen filters are
 * written into the shared CoursesRequest. init must run first: it sets select mode, and select
 * mode is the only path that creates the selectedCourses map that addCourseCommand reads. Network
 * calls go through the repository with lifecycle binding and scheduler switching, report errors by
 * toast, fill observable lists on success that layouts render through ItemBindings, and signal the
 * view through SingleLiveEvents.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.Categories;
import com.welvilin.fitness.data.entity.Category;
import com.welvilin.fitness.data.entity.CourseFilter;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.CoursesRequest;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.Filters;
import com.welvilin.fitness.data.entity.Items;
import com.welvilin.fitness.data.entity.PlanCalendar;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchFragment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AllLessonItemViewModel;
import unnamed.AllLessonItemViewModel3;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarDayViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.LessonItemViewModel2;
import unnamed.LessonItemViewModel3;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.Observer;

/**
 * <p>课程视图模型</p>
 */
public class AllLessonViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Order matters: each index becomes the index given to one sort item in initSort, so these
     * four titles yield sort items numbered 0 to 3.
     */
    public static final String[] sortTitles = new String[]{"新课优先", "课程时长", "课程消耗", "课程人气"};

    /**
     * 搜索关键词
     */
    public ObservableField<String> keyword = new ObservableField<>();

    /**
     * 加载中
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);

    /**
     * 用于选择添加独立课模式
     */
    public boolean selectMode = false;

    /**
     * 分类加载成功事件
     */
    public SingleLiveEvent tabsLoadedEvent = new SingleLiveEvent();
    public SingleLiveEvent<String>  filterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent  applyFilterEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    /**
     * Tells the view which check failed in addCourseCommand: false when no course is selected,
     * true when courses exist but no training day is chosen.
     */
    public SingleLiveEvent<Boolean> validationEvent = new SingleLiveEvent<>();

    /**
     * 选中课程
     */
    public ObservableArrayMap<String, CoursesDetail> selectedCourses;
    /**
     * 课程请求参数
     */
    public CoursesRequest coursesRequest = new CoursesRequest();
    /**
     * 当前选中tab
     */
    public ObservableInt selectedTab = new ObservableInt(0);
    /**
     * 分类名称与编号对应
     */
    public Map<String, String> categoryNos = new HashMap<>();
    /**
     * Filled in the same order as categoryItems, starting with the 全部 entry whose number is the
     * empty string, so one tab position indexes both lists alike.
     */
    public List<String> categoryNames = new ArrayList<>();
    /**
     * 筛选维度
     */
    public ObservableArrayMap<String, ObservableArrayMap> filterSelections = new ObservableArrayMap<>();
    /**
     * 选中日期
     */
    public ObservableArrayList<String> selectedDates = new ObservableArrayList<>();

    /**
     * 显示列表
     */
    public ObservableBoolean listVisible = new ObservableBoolean(true);
    /**
     * 分类列表
     */
    public ObservableList<AllLessonItemViewModel> categoryItems = new ObservableArrayList<>();
    public ItemBinding<AllLessonItemViewModel> categoryItemBinding = ItemBinding.of(48, R.layout.lesson_item_view);
    /**
     * 课程列表
     */
    public ObservableList<LessonItemViewModel3> courseItems = new ObservableArrayList<>();
    public ItemBinding<LessonItemViewModel3> courseItemBinding = ItemBinding.of(48, R.layout.course_item_view);
    /**
     * 排序列表
     */
    public ObservableList<AllLessonItemViewModel3> sortItems = new ObservableArrayList<>();
    public ItemBinding<AllLessonItemViewModel3> sortItemBinding = ItemBinding.of(48, R.layout.lesson_sort_item_view);
    /**
     * 日历
     */
    public ObservableList<CalendarDayViewModel> calendarItems = new ObservableArrayList<>();
    public ItemBinding<CalendarDayViewModel> calendarItemBinding = ItemBinding.of(48, R.layout.course_calendar_item_view);
    /**
     * 筛选选项
     */
    public ObservableList<MultiItemViewModel> filterItems = new ObservableArrayList<>();
    /**
     * Chooses a layout per item: type 0 gets a section title and type 1 a selectable option,
     * matching the types set in initFilter. Any other type gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> filterItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (int) item.getItemType();
        if (0 == itemType) {
            itemBinding.set(48, R.layout.lesson_filter_item_title_view);
        } else if (1 == itemType) {
            itemBinding.set(48, R.layout.lesson_filter_item_view);
        }
    });

    /**
     * 重置
     */
    public BindingCommand resetCommand = new BindingCommand(() -> {

    });

    /**
     * 搜索
     */
    public BindingCommand searchCommand = new BindingCommand(() -> {
        // Opens SearchFragment in a container activity, passing the fragment by its canonical
        // class name.
        startContainerActivity(SearchFragment.class.getCanonicalName());
    });

    /**
     * 筛选-重置
     */
    public BindingCommand clearSelectionsCommand = new BindingCommand(() -> {
        // Empties each dimension's selection map but keeps the dimension keys in filterSelections,
        // so a later apply still writes an empty string for every dimension.
        for (ObservableArrayMap filterSelection : filterSelections.values()) {
            filterSelection.clear();
        }
    });
    /**
     * 筛选-确定
     */
    public BindingCommand applyFilterCommand = new BindingCommand(() -> {
        // Each key of filterSelections must equal a field declared on the request's class. The
        // selected option keys are joined with commas, so choices a and b become "a,b" and an
        // empty selection becomes "". A key with no matching field only prints a stack trace, and
        // the loop moves on to the next key.
        Class<? extends CoursesRequest> aClass = coursesRequest.getClass();
        for (Object key : filterSelections.keySet()) {
            String fieldName = (String) key;
            ObservableArrayMap<String, String> selection = filterSelections.get(fieldName);
            try {
                Field declaredField = aClass.getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                declaredField.set(coursesRequest, TextUtils.join(",", selection.keySet()));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Fires only after every dimension has been written, so listeners read a fully updated
        // coursesRequest.
        applyFilterEvent.call();
    });
    /**
     * 添加课程
     */
    public BindingCommand addCourseCommand = new BindingCommand(() -> {
        // selectedCourses exists only after init(true). The course check runs before the date
        // check, so with neither chosen only the course toast and a false event appear.
        if (selectedCourses.isEmpty()) {
            ToastUtils.showShortSafe("请选择训课程");
            validationEvent.setValue(false);
            return;
        }
        if (selectedDates.isEmpty()) {
            ToastUtils.showShortSafe("请选择训练日");
            validationEvent.setValue(true);
            return;
        }
        // Sends the selected course numbers (the map keys) together with all chosen date strings
        // in a single request.
        model.addCourse(selectedCourses.keySet().toArray(new String[]{}), selectedDates.toArray(new String[]{}))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or otherwise, shows the same retry toast and leaves
                        // the screen open.
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse response) {
                        // On success the screen closes and token_calendar_update is broadcast so
                        // calendar views reload. On failure the server's message is shown instead.
                        if (response.isOk()) {
                            finish();
                            Messenger.getDefault().sendNoMsg("token_calendar_update");
                            ToastUtils.showShortSafe("添加单节课成功！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    });

    /**
     * Only hands the application and repository to the base; every list stays empty until init
     * runs.
     */
    public AllLessonViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Builds a Sunday-first month grid for 60 consecutive days starting from the application's
     * current time. Empty placeholder cells go before the first shown day of each month and after
     * each month's last day, so every month fills whole week rows.
     */
    private void initPlan() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        cal.setTimeInMillis(((AppApplication) getApplication()).getNow());
        int currentMonth = 0;
        int maxByMonth = 0;

        for (int i = 0; i < 60; i++) {
            int month = cal.get(Calendar.MONTH) + 1;
            int mday = cal.get(Calendar.DAY_OF_MONTH);
            int wday = cal.get(Calendar.DAY_OF_WEEK);
            // Remaps Calendar's Sunday=1…Saturday=7 to Monday=1…Saturday=6 and Sunday=7. A
            // non-Sunday value then equals the number of cells before that day in a Sunday-first
            // row.
            if (wday == 1) {
                wday = 7;
            } else {
                wday = wday - 1;
            }
            PlanCalendar planCalendar = new PlanCalendar();
            planCalendar.setToday(0 == i);
            planCalendar.setExistPlan(true);
            planCalendar.setDate(simpleDateFormat.format(cal.getTime()));
            planCalendar.setTime(cal.getTimeInMillis());
            planCalendar.setWeek(wday);
            boolean showMonth = false;
            // The first day always shows its month label. For example, a Wednesday start gives
            // wday 3 and three leading placeholders for Sunday to Tuesday; a Sunday start needs
            // none.
            if (0 == i) {
                currentMonth = month;
                maxByMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                showMonth = true;
                // 第一天之前的空位全部填充
                if (7 != wday) {
                    for (int j = 0; j < wday; j++) {
                        CalendarDayViewModel placeholder = new CalendarDayViewModel(AllLessonViewModel.this);
                        calendarItems.add(placeholder);
                    }
                }
            } else if (currentMonth == month) {
                showMonth = false;
            } else {
                // A month change inside the range starts a new labelled block and records that
                // month's length for the month-end check below.
                currentMonth = month;
                maxByMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                showMonth = true;
                // 在一个月开始，若第一天不是周日，则该周日之前的要填充
                if (7 != wday) {
                    for (int j = 0; j < planCalendar.getWeek(); j++) {
                        CalendarDayViewModel placeholder = new CalendarDayViewModel(AllLessonViewModel.this);
                        calendarItems.add(placeholder);
                    }
                }
            }
            CalendarDayViewModel calendarDayViewModel = new CalendarDayViewModel(AllLessonViewModel.this, showMonth, planCalendar);
            calendarItems.add(calendarDayViewModel);
            // On a month's last day, pads the row to seven cells. 6 - week % 7 gives 6 for Sunday
            // (7 % 7 = 0) and 0 for Saturday; a Thursday (4) adds 2 cells.
            if (maxByMonth == mday) {
                // 遇到月底情况，少的天数补齐7的整数
                for (int j = 0; j < (6 - planCalendar.getWeek() % 7); j++) {
                    CalendarDayViewModel placeholder = new CalendarDayViewModel(AllLessonViewModel.this);
                    calendarItems.add(placeholder);
                }
            }
            //加1天
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * The list is never cleared here, so each call appends another full set of sort items.
     */
    private void initSort() {
        for (int i = 0; i < sortTitles.length; i++) {
            AllLessonItemViewModel3 sort = new AllLessonItemViewModel3(AllLessonViewModel.this, i);
            sortItems.add(sort);
        }
    }

    /**
     * 加载分类
     */
    private void initTabs() {
        // Requests categories with an empty argument. On success it adds a 全部 tab mapped to an
        // empty number, then one tab per returned category, and fires tabsLoadedEvent only after
        // all tabs are in place.
        model.categories("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Categories>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<Categories> response) {
                        if (response.isOk()) {
                            categoryNos.put("全部", "");
                            categoryNames.add("全部");
                            AllLessonItemViewModel all = new AllLessonItemViewModel(AllLessonViewModel.this, "", "全部");
                            categoryItems.add(all);
                            for (Category category : response.getData().getCategories()) {
                                // A repeated category name overwrites the earlier number in
                                // categoryNos but still adds a second name and tab.
                                categoryNos.put(category.getName(), category.getNo());
                                categoryNames.add(category.getName());
                                AllLessonItemViewModel alloneItemViewModel = new AllLessonItemViewModel(AllLessonViewModel.this, category.getNo(), category.getName());
                                categoryItems.add(alloneItemViewModel);
                            }
                            tabsLoadedEvent.call();
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the title only in select mode and hides the right toolbar text in both modes. initTabs
     * returns before its data arrives, while initSort and initPlan fill their lists synchronously.
     * Lists are appended, not cleared, on each call.
     */
    public void init(boolean selectMode) {
        if (selectMode) {
            setTitleText("选择单节课");
        }
        setRightTextVisible(View.GONE);
        this.selectMode = selectMode;
        if (selectMode) {
            selectedCourses = new ObservableArrayMap<>();
        }
        initTabs();
        // 排序
        initSort();
        // 训练计划
        initPlan();
    }

    /**
     * 筛选维度
     */
    public void initFilter(String type) {
        // Rebuilds the filter panel for the given type from the server's response.
        model.getCourseFilter(type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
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
                            // A null payload returns early, leaving the previous selections and
                            // filter rows untouched.
                            if (null == response.getData()) {
                                return;
                            }
                            // Both collections are cleared together so their dimension keys and
                            // rows stay in step with the new filter set.
                            filterSelections.clear();
                            filterItems.clear();
                            for (Filters filters : response.getData().getFilters()) {
                                ObservableArrayMap selection = new ObservableArrayMap<>();
                                String name = filters.getKey();
                                String selectedType = coursesRequest.getType();
                                // Preselects the request's current type in the type dimension. It
                                // is stored as both key and value because keys are what
                                // applyFilterCommand joins into the request.
                                if (TextUtils.equals("type", name) && !TextUtils.isEmpty(selectedType)) {
                                    selection.put(selectedType, selectedType);
                                }
                                filterSelections.put(name, selection);
                                // Each dimension adds one title row (type 0) followed by one
                                // option row (type 1) per item. Each option row gets the dimension
                                // key and multi-select flag so it can update the matching
                                // selection map.
                                MultiItemViewModel filterTitle = new LessonItemViewModel2(AllLessonViewModel.this, filters.getName());
                                filterTitle.multiItemType(0);
                                filterItems.add(filterTitle);
                                for (int i = 0; i < filters.getItems().size(); i++) {
                                    MultiItemViewModel filterItem = new LessonItemViewModel2(AllLessonViewModel.this, name, (Items) filters.getItems().get(i), filters.isMultiple());
                                    filterItem.multiItemType(1);
                                    filterItems.add(filterItem);
                                }
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onCreate() {
        // Adds nothing to the base lifecycle; screen setup happens in init, not here.
        super.onCreate();
    }
}
