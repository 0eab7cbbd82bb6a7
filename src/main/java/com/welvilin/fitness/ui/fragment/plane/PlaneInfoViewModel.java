/*
 * Loads one day's schedule, and lets the user delay, adjust or delete plan courses through the
 * repository, exposing the results as bindable lists and one-shot events. initData fetches the
 * schedule for a date and rebuilds three lists: plan and lesson rows in planItems, recommended
 * courses and plan records. getAdjustDay fetches the plan preview, keeps the days from today on,
 * and calls initPlan to lay them out as a month-aligned calendar with adjustable days preselected.
 * adjustDayCommand then sends those dates back. Every successful change reloads the schedule
 * through initData using the stored currentDate. course must be set by the view before any plan
 * action runs.
 */
package com.welvilin.fitness.ui.fragment.plane;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.AdjustDayRequest;
import com.welvilin.fitness.data.entity.Courses;
import com.welvilin.fitness.data.entity.CoursesDetail;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.PlaneDetail;
import com.welvilin.fitness.data.entity.PlanePreview;
import com.welvilin.fitness.data.entity.PlanePreviewList;
import com.welvilin.fitness.data.entity.Plans;
import com.welvilin.fitness.data.entity.Records;
import com.welvilin.fitness.data.entity.ScheduleInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AddPlanItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import unnamed.PlaneCourseItemViewModel;
import unnamed.PlaneDayViewModel;
import unnamed.PlaneLessonItemViewModel;
import io.reactivex.Observer;

public class PlaneInfoViewModel extends BaseViewModel<DataRepository> {
    public BindingRecyclerViewAdapter lifecycleHelper;
    public ObservableField<ScheduleInfo> scheduleInfo = new ObservableField<>();
    /**
     * Preview days from today onward, filled by getAdjustDay and read by initPlan to build the
     * adjustment calendar.
     */
    public List<PlanePreview> previews;
    /**
     * Dates of adjustable days from today onward; initPlan rebuilds it and marks those days
     * selected, and adjustDayCommand sorts it and sends it.
     */
    public List<String> adjustDates;
    /**
     * Plan numbers of adjustable preview days, collected in preview order; in alternative mode
     * adjustDayCommand pairs its i-th entry with the i-th sorted date.
     */
    public List<String> adjustPlanNos;
    /**
     * Date last passed to initData, reused so that each successful change reloads the same day.
     */
    public String currentDate;
    /**
     * Course the plan actions work on; delayPlane, getAdjustDay and adjustDayCommand read its plan
     * number and deleteCourse reads its course number, so it must be set before any of them runs.
     */
    public Courses course;

    /**
     * Number of days delayPlaneCommand passes to delayPlane; starts at 1.
     */
    public ObservableInt delayDays = new ObservableInt(1);
    public ObservableBoolean canAdjust = new ObservableBoolean(true);

    public SingleLiveEvent<String> scrollEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> planUpdatedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> dismissEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> courseDeletedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> adjustDialogEvent = new SingleLiveEvent<>();
    public ObservableField<String> confirmText = new ObservableField<>("确定");
    public ObservableBoolean confirmEnabled = new ObservableBoolean(true);

    /**
     * Set by getAdjustDay; when true, adjustDayCommand sends a plan number with each date, and
     * otherwise an empty one.
     */
    public boolean adjustDayMode;

    public SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> scheduleLoadingState = new SingleLiveEvent<>();

    public ObservableArrayList<ObservableArrayList<Dates>> calendarWeeks;

    public ObservableList<MultiItemViewModel> planItems = new ObservableArrayList<>();
    /**
     * Picks the row layout from the item type that initData sets: 0 for a header row, 1 for a
     * lesson row; any other type gets no layout.
     */
    public ItemBinding<MultiItemViewModel> planItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (int) item.getItemType();
        if (itemType == 0) {
            //plan
            itemBinding.set(48, R.layout.plan_info_header_item_view);
        } else if (1 == itemType) {
            //lesson
            itemBinding.set(48, R.layout.plan_info_body_item_view);
        }
    });
    public ObservableList<PlaneDayViewModel> calendarItems = new ObservableArrayList<>();
    public ItemBinding<PlaneDayViewModel> calendarItemBinding = ItemBinding.of(48, R.layout.adjust_plan_calendar_item_view);


    public ObservableList<CourseDetailViewModel> lessonItems = new ObservableArrayList<>();
    public ItemBinding<CourseDetailViewModel> lessonItemBinding = ItemBinding.of(48, R.layout.lesson_list_item_view);

    public ObservableList<AddPlanItemViewModel> addPlanItems = new ObservableArrayList<>();
    public ItemBinding<AddPlanItemViewModel> addPlanItemBinding = ItemBinding.of(48, R.layout.add_plane_item_view);


    public PlaneInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Replaces lessonItems with one row per recommended course; a null list leaves the old rows in
     * place.
     */
    private void initLessonList(List<CoursesDetail> list) {
        if (list == null)
            return;

        lessonItems.clear();
        for (int i = 0; i < list.size(); i++) {
            CourseDetailViewModel item = new CourseDetailViewModel(this, list.get(i), false);
            lessonItems.add(item);
        }
    }

    /**
     * Replaces addPlanItems with one row per record; a null list leaves the old rows in place.
     */
    private void initPlanList(List<Records> list) {
        if (list == null)
            return;

        addPlanItems.clear();
        for (Records p : list) {
            AddPlanItemViewModel item = new AddPlanItemViewModel(this, p, false);
            addPlanItems.add(item);
        }
    }


    public BindingCommand delayPlaneCommand = new BindingCommand<>(() -> {
        delayPlane(delayDays.get());
    });

    /**
     * Asks the server to shift the current course's plan by the given number of days, showing the
     * loading state until the call ends. No response within 6 seconds counts as an error and shows
     * a network toast. On success it fires planUpdatedEvent and reloads the schedule with update
     * set, which also broadcasts a calendar refresh.
     */
    public void delayPlane(int delay) {
        loadingState.setValue(true);
        String planNo = course.getUserPlanNo();

        model.adjustPlane(planNo, delay)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onComplete() {
                        // loadingState is cleared on completion or error, but not when the server
                        // rejects the request, so onComplete is what hides the loading state in
                        // that case.
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            ToastUtils.showShortSafe("计划调整成功！");
                            planUpdatedEvent.call();
                            initData(currentDate, true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Deletes the current course by its course number, with the same 6-second timeout and loading
     * handling as delayPlane; on success it fires courseDeletedEvent and reloads the current day.
     */
    public void deleteCourse() {
        loadingState.setValue(true);
        String courseNo = course.getUserPlanCourseNo();

        model.delCourse(courseNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onComplete() {
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            courseDeletedEvent.call();
                            initData(currentDate, true);
                            ToastUtils.showShortSafe("课程已删除！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Fetches the plan preview, keeps only the days from today onward, and opens the adjustment
     * dialog. The alternative flag is stored for adjustDayCommand.
     */
    public void getAdjustDay(boolean alternative) {
        loadingState.setValue(true);
        String planNo = course.getUserPlanNo();
        adjustDayMode = alternative;

        model.getPanPreview(planNo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<PlanePreviewList>>() {
                    @Override
                    public void onComplete() {
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<PlanePreviewList> response) {
                        if (response.isOk()) {
                            List<PlanePreview> list = response.getData().getList();
                            // Fresh lists are created on every call, so the dialog never shows
                            // days left over from an earlier preview.
                            previews = new ArrayList<>();
                            adjustPlanNos = new ArrayList<>();
                            previews.clear();
                            adjustPlanNos.clear();

                            // time stays 0 until the entry flagged as today appears, and from then
                            // on every later entry is kept. Example: previews Mon, Tue (today),
                            // Wed give previews = [Tue, Wed].
                            long time = 0;
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                PlanePreview planePreview = list.get(i);
                                if (planePreview.isToday() || time != 0) {
                                    if (time == 0)
                                        time = planePreview.getTime();

                                    if (planePreview.isAdjust())
                                        adjustPlanNos.add(planePreview.getUserPlanNo());
                                    previews.add(planePreview);
                                }
                            }
                            // initPlan must run after previews is filled, because it builds the
                            // calendar and adjustDates from that list.
                            initPlan();
                            adjustDialogEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Sends the chosen training days for the current plan. adjustDates must already be built by
     * initPlan through getAdjustDay. Dates are sorted before pairing, and in alternative mode
     * adjustPlanNos needs at least as many entries as adjustDates. On success the dialog is closed
     * and the day is reloaded.
     */
    public BindingCommand adjustDayCommand = new BindingCommand<>(() -> {
        loadingState.setValue(true);

        List<AdjustDayRequest> list = new ArrayList<>();
        Collections.sort(adjustDates);
        for (int i = 0; i < adjustDates.size(); i++) {
            AdjustDayRequest adjustDay;
            if (adjustDayMode)
                adjustDay = new AdjustDayRequest(adjustDates.get(i), adjustPlanNos.get(i));
            else
                adjustDay = new AdjustDayRequest(adjustDates.get(i), "");
            list.add(adjustDay);
        }

        model.adjustDay(course.getUserPlanNo(), list)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onComplete() {
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            adjustDialogEvent.setValue(false);
                            initData(currentDate, true);
                            ToastUtils.showShortSafe("调整训练日成功！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    });

    /**
     * Fetches the schedule for a date and rebuilds every list from it. currentDate is stored
     * first, so later actions reload this same day. When update is true, a successful load also
     * sends the token_calendar_update message so that other screens can refresh their calendar.
     */
    public void initData(String date, boolean update) {
        currentDate = date;
        model.mySchedule(date)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ScheduleInfo>>() {
                    @Override
                    public void onComplete() {
                        scheduleLoadingState.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        scheduleLoadingState.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<ScheduleInfo> response) {
                        if (response.isOk()) {

                            // planItems is cleared only on a successful response, so a failed load
                            // keeps the rows already shown.
                            planItems.clear();
                            initLessonList(response.getData().getRecommendCourseList());
                            initPlanList(response.getData().getPlanVoList());

                            scheduleInfo.set(response.getData());

                            // The message is sent only for reloads that follow a change, not for
                            // the first load.
                            if (update)
                                Messenger.getDefault().sendNoMsg("token_calendar_update");

                            //add plan header
                            for (Plans plans : response.getData().getPlans()) {
                                String name = plans.getName();
                                // Progress shows completed days over total days; for example, 3
                                // completed of 10 reads 3/10.
                                String progress = String.format("计划总进度 %d/%d 天", plans.getCompleteDay(), plans.getTotalDay());
                                // The header takes the plan's first course, so every plan must
                                // have at least one course or get(0) throws.
                                Courses firstCourse = plans.getCourses().get(0);

                                PlaneCourseItemViewModel planViewModel = new PlaneCourseItemViewModel(
                                        PlaneInfoViewModel.this, name, progress, true, firstCourse);
                                planViewModel.multiItemType(0);
                                planItems.add(planViewModel);

                                //add plan body
                                for (Courses courses : plans.getCourses()) {
                                    // The plan is not over as soon as one of its courses is
                                    // incomplete; nothing here sets it over again.
                                    if (!courses.isComplete())
                                        planViewModel.isOver.set(false);
                                    MultiItemViewModel lessonViewModel = new PlaneLessonItemViewModel(
                                            PlaneInfoViewModel.this, courses, true);
                                    lessonViewModel.multiItemType(1);
                                    planItems.add(lessonViewModel);
                                }
                            }


                            //add single lesson header
                            List<Courses> lessons = response.getData().getCourses();
                            // The standalone lesson header is added only when there are standalone
                            // courses, so an empty list shows no header.
                            if (lessons.size() > 0) {
                                MultiItemViewModel planViewModel = new PlaneCourseItemViewModel(
                                        PlaneInfoViewModel.this, "单节课", "", false, null);
                                planViewModel.multiItemType(0);
                                planItems.add(planViewModel);
                            }

                            //add single lesson body
                            for (Courses course : response.getData().getCourses()) {
                                MultiItemViewModel viewModel = new PlaneLessonItemViewModel(
                                        PlaneInfoViewModel.this, course, false);
                                viewModel.multiItemType(1);
                                planItems.add(viewModel);
                            }

                            // scheduleLoadingState goes true after the rows are built and back to
                            // false in onComplete.
                            scheduleLoadingState.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Lays out previews as month blocks of seven-column rows. Each day's getWeek() value is its
     * column: that many blank cells go before the first day of each month block, and 6 minus that
     * value go after the month's last day. Example: a block starting on a day with getWeek() of 3
     * gets 3 blank cells first; a last day with getWeek() of 2 gets 4 blank cells after it.
     */
    public void initPlan() {
        adjustDates = new ArrayList<>();
        adjustDates.clear();
        calendarItems.clear();

        long time = 0;
        // heard is true only for the first real day of each month block and is passed to its day
        // cell.
        boolean heard = false;
        // week holds the month of the previous day, so a change of month starts a new, padded
        // block.
        int week = 0;
        // max is the length of the current month, used to spot its last day for the tail padding.
        int max = 0;

        for (int i = 0; i < previews.size(); i++) {
            PlanePreview preview = previews.get(i);

            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(preview.getTime());
            int mon = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            if (i == 0) {
                //日历头对齐
                heard = true;
                max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                //补齐日历头部缺少的位置
                for (int k = 0; k < preview.getWeek(); k++) {
                    PlaneDayViewModel viewModel = new PlaneDayViewModel(this);
                    calendarItems.add(viewModel);
                }
                week = mon;
            } else {
                if (week != mon) {
                    heard = true;
                    max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    //补齐日历头部缺少的位置
                    for (int k = 0; k < preview.getWeek(); k++) {
                        PlaneDayViewModel viewModel = new PlaneDayViewModel(this);
                        calendarItems.add(viewModel);
                    }
                    week = mon;
                } else {
                    heard = false;
                }
            }

            PlaneDayViewModel viewModel = new PlaneDayViewModel(this, heard, preview);
            if (preview.isToday()) {
                time = preview.getTime();
                todayTime = preview.getTime();
            }
            // Only days on or after today can be adjustable; they are preselected and collected
            // into adjustDates in preview order.
            if (time != 0 && preview.getTime() >= time) {
                if (preview.isAdjust()) {
                    adjustDates.add(preview.getDate());
                    viewModel.selected.set(true);
                }
            }

            calendarItems.add(viewModel);

            // Tail padding is added only when the month's actual last day is in the previews, so a
            // block ending early stays unpadded.
            if (max == day) {
                //日历尾对齐
                for (int k = 0; k < 6 - preview.getWeek(); k++) {
                    viewModel = new PlaneDayViewModel(PlaneInfoViewModel.this);
                    calendarItems.add(viewModel);
                }
            }
        }
    }

    /**
     * Time of the day flagged as today, recorded by initPlan during the last layout; it stays at
     * its last value if no day is flagged.
     */
    public long todayTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // The adapter is created on onCreate, so it is null before then.
        lifecycleHelper = new BindingRecyclerViewAdapter<>();
    }
}
