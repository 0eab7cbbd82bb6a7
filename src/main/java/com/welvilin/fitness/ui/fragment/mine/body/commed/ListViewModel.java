/*
 * Holds the state for the recommended-course list and its training-day picker. initData and
 * loadMore request pages of courses with the three filters saved by init, wrap each record in a
 * LessonItem, and report the outcome through the single-fire events the fragment observes. init
 * also rebuilds calendarItems: sixty days from the application's current time, laid out in a
 * seven-column grid padded with blank cells. show stores a course id and asks for the dialog.
 * addCourseCommand then sends that id with selectedDates; on success it closes the dialog and
 * posts "token_calendar_update" through Messenger.
 */
package com.welvilin.fitness.ui.fragment.mine.body.commed;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.PlanCalendar;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarDayItemViewModel2;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.LessonItem;
import io.reactivex.Observer;

public class ListViewModel extends ToolbarViewModel<DataRepository> {
    // 课程列表
    public ObservableList<LessonItem> items = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ObservableList<CalendarDayItemViewModel2> calendarItems = new ObservableArrayList<>();

    /**
     * The fragment's bottom-sheet callback sets this, and the dialog layout is bound to it.
     */
    public ObservableBoolean isTop = new ObservableBoolean(true);

    /**
     * Bound to the dialog button; this class sets it to true and never changes it.
     */
    public ObservableBoolean btnClick = new ObservableBoolean(true);

    /**
     * Date strings in yyyy-MM-dd form that addCourseCommand sends. The fragment clears them
     * whenever the dialog is dismissed.
     */
    public ObservableArrayList<String> selectedDates = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<LessonItem> itemBinding = ItemBinding.of(48, R.layout.body_lesson_list_item_view);
    //给RecyclerView添加ItemBinding
    public ItemBinding<CalendarDayItemViewModel2> calendarItemBinding = ItemBinding.of(48, R.layout.commed_course_calendar_item_view);
    // 下拉刷新完成通知
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    // 加载更多完成通知
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    // 数据全部加载完成通知
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    // 显示对话框事件
    public SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
    // 分页
    private int page;
    /**
     * Set by show and read by addCourseCommand; each request carries this one id.
     */
    private String courseId;
    public BindingCommand addCourseCommand;

    private String flexibleType;
    private String heartLungFatBurning;
    private String muscularEndurance;

    public ListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Runs when the dialog title is tapped, and it uses the course id from the most recent
        // show call.
        addCourseCommand = new BindingCommand<>(() -> {
            // With no day chosen, it only shows a toast and sends no request.
            if (selectedDates.isEmpty()) {
                ToastUtils.showShortSafe("请选择训练日");
            } else {
                model.addCourse(new String[]{courseId}, selectedDates.toArray(new String[0]))
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(ListViewModel.this)
                        .subscribe(new Observer<EResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(EResponse response) {
                                // Setting false makes the fragment dismiss the dialog, and that
                                // dismiss clears selectedDates.
                                if (response.isOk()) {
                                    showDialogEvent.setValue(false);
                                    Messenger.getDefault().sendNoMsg("token_calendar_update");
                                    ToastUtils.showShortSafe("添加单节课成功！");
                                } else {
                                    ToastUtils.showShortSafe(response.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // On a network error, the dialog stays open and the chosen days
                                // are kept, so the user can retry.
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Builds sixty cells starting from today, in a grid whose column 0 is Sunday. Blank items fill
     * the days before each month's first shown date and after its last day, so every month starts
     * on a fresh row.
     */
    private void initPlan() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar currentCal = Calendar.getInstance(Locale.CHINA);
        // The start time comes from AppApplication.getNow, which replaces the default time that
        // getInstance sets.
        currentCal.setTimeInMillis(((AppApplication) getApplication()).getNow());

        int nextMonth = 0;
        int maxDays = 0;

        for (int i = 0; i < 60; i++) {
            int month = currentCal.get(Calendar.MONTH) + 1;
            int day = currentCal.get(Calendar.DAY_OF_MONTH);
            // DAY_OF_WEEK 1 (Sunday) becomes 7, and the others become 1 for Monday through 6 for
            // Saturday. For example, Wednesday (4) gives 3.
            int week = currentCal.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : currentCal.get(Calendar.DAY_OF_WEEK) - 1;

            PlanCalendar item = new PlanCalendar();
            item.setToday(i == 0);
            // Every generated day is marked as having a plan.
            item.setExistPlan(true);
            item.setDate(simpleDateFormat.format(currentCal.getTime()));
            item.setTime(currentCal.getTimeInMillis());
            item.setWeek(week);

            boolean isCurrentMonth = false;

            // The first day records its month length and month, so later iterations can spot a
            // month change and the month's last day.
            if (i == 0) {
                isCurrentMonth = true;
                maxDays = currentCal.getActualMaximum(Calendar.DATE);
                nextMonth = month;

                // The number of leading blanks equals week. A Wednesday start (week 3) gets three
                // blanks for Sunday to Tuesday, and a Sunday (7) needs none.
                if (week != 7) {
                    for (int d = 0; d < week; d++) {
                        CalendarDayItemViewModel2 emptyItem = new CalendarDayItemViewModel2(this);
                        calendarItems.add(emptyItem);
                    }
                }
            } else {
                // The first date of each new month gets the same leading padding as today did.
                if (nextMonth != month) {
                    isCurrentMonth = true;
                    maxDays = currentCal.getActualMaximum(Calendar.DATE);
                    nextMonth = month;

                    if (week != 7) {
                        for (int d = 0; d < item.getWeek(); d++) {
                            CalendarDayItemViewModel2 emptyItem = new CalendarDayItemViewModel2(this);
                            calendarItems.add(emptyItem);
                        }
                    }
                }
            }

            // isCurrentMonth is true only for the first entry and for the first entry of each
            // later month.
            CalendarDayItemViewModel2 viewModel = new CalendarDayItemViewModel2(this, isCurrentMonth, item);

            calendarItems.add(viewModel);

            // On a month's last day, blank cells fill the rest of its row: 6 - week % 7. A Friday
            // (5) adds 1, a Sunday (7 % 7 = 0) adds 6, and a Saturday adds 0.
            if (maxDays == day) {
                for (int d = 0; d < 6 - item.getWeek() % 7; d++) {
                    CalendarDayItemViewModel2 emptyItem = new CalendarDayItemViewModel2(this);
                    calendarItems.add(emptyItem);
                }
            }

            // Calendar.add handles the rollover into the next month and year.
            currentCal.add(Calendar.DATE, 1);
        }
    }

    /**
     * 初始化
     *
     * @param flexibleType       柔软性
     * @param heartLungFatBurning 心肺脂肪燃烧
     * @param muscularEndurance   肌肉耐力
     */
    public void init(String flexibleType, String heartLungFatBurning, String muscularEndurance) {
        this.flexibleType = flexibleType;
        this.heartLungFatBurning = heartLungFatBurning;
        this.muscularEndurance = muscularEndurance;

        // Clearing first means a repeated init replaces the grid instead of appending a second
        // copy.
        calendarItems.clear();
        initPlan();
    }

    /**
     * 下拉刷新
     */
    public void initData() {
        // A refresh always starts again from the first page.
        page = 1;
        //获取数据
        model.getRecommendCourses(flexibleType, heartLungFatBurning, muscularEndurance, page)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(ListViewModel.this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        if (response.isOk()) {
                            List<CoursesDetail> coursesDetails = response.getData().getRecords();
                            // A null record list stops the refresh animation and keeps the current
                            // items.
                            if (coursesDetails == null) {
                                //关闭刷新
                                refreshEvent.setValue(true);
                                return;
                            }
                            // The old items are cleared only once a non-null page has arrived.
                            items.clear();

                            for (CoursesDetail item : coursesDetails) {
                                LessonItem lessonItem = new LessonItem(ListViewModel.this, item);
                                items.add(lessonItem);
                            }

                            //页码指向下一页
                            nextPage(ListViewModel.this);

                            //关闭刷新
                            refreshEvent.setValue(true);
                        } else {
                            // A server-side failure shows the server's message and leaves the
                            // items unchanged.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        //关闭刷新
                        refreshEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshEvent.setValue(false);
                    }
                });
    }

    /**
     * Increments page and returns its value from before the increment; for example, page 1 returns
     * 1 and leaves page at 2.
     */
    public static int nextPage(ListViewModel model) {
        return model.page++;
    }

    /**
     * 加载下一页
     */
    public void loadMore() {
        // Requests the current page without resetting it, so right after a refresh this asks for
        // page 2.
        model.getRecommendCourses(flexibleType, heartLungFatBurning, muscularEndurance, page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(ListViewModel.this)
                .subscribe(new Observer<EResponse<ResponseRecords<CoursesDetail>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<CoursesDetail>> response) {
                        if (response.isOk()) {

                            List<CoursesDetail> coursesDetails = response.getData().getRecords();

                            // A null or empty page marks the end of the data and leaves page
                            // unchanged, so later calls request the same page again.
                            if (coursesDetails == null || coursesDetails.size() == 0) {
                                //已加载全部数据
                                noMoreDataEvent.setValue(true);
                                return;
                            }

                            // New records are appended after the existing items; the list is not
                            // cleared.
                            for (CoursesDetail item : coursesDetails) {
                                LessonItem lessonItem = new LessonItem(ListViewModel.this, item);
                                items.add(lessonItem);
                            }

                            nextPage(ListViewModel.this);

                            //关闭正在加载更多动画
                            loadMoreEvent.setValue(true);
                        } else {
                            // Any response that is not ok shows a fixed message instead of the
                            // server's message.
                            ToastUtils.showShortSafe("数据获取失败！");
                            //关闭正在加载更多
                            loadMoreEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        //关闭正在加载更多
                        loadMoreEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadMoreEvent.setValue(true);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The id is stored before the event fires, so the dialog's submit always refers to this
     * course.
     */
    public void show(String courseId) {
        this.courseId = courseId;
        showDialogEvent.setValue(true);
    }
}
