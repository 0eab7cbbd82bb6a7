/*
 * Loads a plan's dates, lays them out month by month as a calendar grid for a RecyclerView, and
 * submits the chosen dates as a new plan. init fetches the plan detail and keeps only dates from
 * the current week onward, filling dates, weeks and today's indexes. initPlan must run after that,
 * because it reads dates to build items, the blank padding cells and the preselected selectedDates
 * map. addPlaneCommand then sends the selected dates with planNo; on success it returns to
 * MainActivity and closes this screen. loadingEvent and completeEvent tell the view when requests
 * start and end.
 */
package com.welvilin.fitness.ui.fragment.plane.detail;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.PlaneDetail;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.CalendarDay;
import io.reactivex.Observer;

public class PlaneDetailNewViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set by init and read again by addPlaneCommand, so init must run before the command fires.
     */
    public String planNo;

    /**
     * Runs of seven consecutive kept dates, built in init.
     */
    public List<ObservableArrayList<Dates>> weeks;
    public List<Dates> dates;

    /**
     * Today's position within dates and within weeks, set in init only when the server flags a
     * date as today; otherwise they keep their previous values.
     */
    public int todayDateIndex, todayWeekIndex;

    public ObservableField<PlaneDetail> planDetail = new ObservableField<>();
    public ObservableField<String> today = new ObservableField<>();

    /**
     * Each date string is both key and value, so a date can be selected only once. initPlan
     * rebuilds the map and addPlaneCommand reads it, so initPlan must have run before the command.
     */
    public Map<String, String> selectedDates;

    public ObservableField<String> confirmText = new ObservableField<>("确定");
    public ObservableBoolean ready = new ObservableBoolean(true);
    public ObservableBoolean selectable = new ObservableBoolean(true);
    /**
     * Adapter position of today's cell in items, which counts the blank padding cells placed
     * before it.
     */
    public ObservableInt todayPosition = new ObservableInt();

    public ObservableInt planCount = new ObservableInt();
    public SingleLiveEvent<Boolean> completeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<CalendarDay> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<CalendarDay> itemBinding = ItemBinding.of(48, R.layout.plan_calendar_item_view_new);

    public BindingCommand addPlaneCommand;

    public PlaneDetailNewViewModel(@NonNull Application application, DataRepository mRepository) {
        super(application, mRepository);
        addPlaneCommand = new BindingCommand<>(() -> {

            loadingEvent.setValue(true);

            // Only the map's values are sent, in HashMap iteration order rather than calendar
            // order.
            String[] dates = selectedDates.values().toArray(new String[] {});

            // The request gives up after six seconds; a timeout reaches onError like any other
            // failure, which clears the loading flag and toasts the exception message.
            model.addPlane(dates, this.planNo).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .timeout(6, TimeUnit.SECONDS)
                    .doOnSubscribe(this).subscribe(new Observer<EResponse>() {
                @Override
                public void onComplete() {
                    //网络结束
                    completeEvent.postValue(true);
                    loadingEvent.setValue(false);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    ToastUtils.showShortSafe(e.getMessage());
                    loadingEvent.setValue(false);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(EResponse result) {
                    if (result.isOk()) {

                        // Notifies subscribers of this token that calendar data changed, before
                        // the screen navigates away.
                        Messenger.getDefault().sendNoMsg("token_calendar_update");

                        Intent intent = new Intent(getApplication(), MainActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from
                        // the application context, not from an activity. CLEAR_TOP together with
                        // SINGLE_TOP reuses an existing MainActivity instead of stacking a new
                        // one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("index", 2);
                        getApplication().startActivity(intent);

                        ToastUtils.showShortSafe("添加计划成功！");

                        // Closes this screen once MainActivity has been started.
                        finish();
                    } else {
                        ToastUtils.showShortSafe(result.getMsg());
                    }
                }
            });
        });
    }

    /**
     * Fetches the plan for planNo and date and rebuilds dates and weeks only on an ok response. On
     * a failed response or a network error only a toast appears, and earlier lists are left
     * untouched.
     */
    public void init(String planNo, String date) {

        this.planNo = planNo;

        model.getPlaneDetail(planNo, date).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this).subscribe(new Observer<EResponse<PlaneDetail>>() {
            @Override
            public void onComplete() {
                //网络结束
                completeEvent.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShortSafe("网络异常，请重试");
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EResponse<PlaneDetail> result) {
                if (result.isOk()) {
                    planDetail.set(result.getData());

                    ObservableArrayList<Dates> week = new ObservableArrayList<>();
                    PlaneDetail data = result.getData();
                    //获取本周一的时间戳
                    long currentWeekFirstDay = CommonUtils.currentWeekFirstDay(new Date().getTime());
                    // New lists are created for each response, replacing those from any earlier
                    // call.
                    dates = new ArrayList<>();
                    weeks = new ArrayList<>();
                    dates.clear();
                    weeks.clear();

                    for (int i = 0; i < data.getDates().size(); i++) {
                        // The skip test below is strict, so a date whose timestamp equals the
                        // start of the week is kept.
                        Dates date = data.getDates().get(i);
                        //跳过本周之前的日期
                        if (currentWeekFirstDay > date.getTime()) {
                            continue;
                        }
                        //找到今天
                        if (date.isToday()) {
                            today.set(date.getDate());
                            //从前往后。没过周这里==0
                            todayWeekIndex = weeks.size();
                            // Both sizes are read before today is added, so they are today's
                            // indexes. For example, with nine kept dates before today, weeks holds
                            // one full week and dates holds nine, giving todayWeekIndex 1 and
                            // todayDateIndex 9.
                            todayDateIndex = dates.size();
                        }
                        dates.add(date);
                        //每7天分为一周
                        week.add(date);
                        // A final group of fewer than seven dates stays in the local week list and
                        // is never added to weeks.
                        if (week.size() == 7) {
                            weeks.add(week);
                            week = new ObservableArrayList<>();
                        }
                    }
                }else {
                    ToastUtils.showShortSafe(result.getMsg());
                }
            }
        });
    }

    //初始化数据
    public void initPlan() {

        if (planDetail == null) {
            return;
        }

        selectedDates = new HashMap<>();
        selectedDates.clear();

        items.clear();

        // oldMonth and lastDay track the month of the current run of dates. firstTime stays 0
        // until today's date is reached.
        int oldMonth = 0;
        long firstTime = 0;
        int planCount = 0;
        boolean isNewMonth;
        int lastDay = 0;

        // Iterates dates, which init fills only after an ok response, so this method depends on
        // that response having arrived.
        for (int i = 0; i < dates.size(); i++) {
            Dates date = dates.get(i);
            // Month and day of month are read from the timestamp in the device time zone.
            // getActualMaximum gives that month's length, for example 30 for April.
            Calendar time = Calendar.getInstance(Locale.CHINA);
            time.setTimeInMillis(date.getTime());
            int month = time.get(Calendar.MONTH);
            int day = time.get(Calendar.DATE);

            // getWeek acts as the date's column: that many blank cells come before a month's first
            // shown day, and 6 minus it follow the month's last day.
            int week = date.getWeek();

            //先确定是否是新的一个月
            if (i == 0) {
                isNewMonth = true;
                oldMonth = month;
                lastDay = time.getActualMaximum(Calendar.DATE);
                //在循环加入空日期
                for (int i1 = 0; i1 < week; i1++) {
                    // Example: if the first kept date has getWeek 3, three blank cells are added
                    // so that it lands in the fourth column.
                    CalendarDay emptyItemViewModel = new CalendarDay(this);
                    items.add(emptyItemViewModel);
                }
            } else {
                //不是新的一个月，跳过
                if (oldMonth == month) {
                    isNewMonth = false;
                } else {
                    //新的一个月
                    isNewMonth = true;
                    oldMonth = month;
                    lastDay = time.getActualMaximum(Calendar.DATE);

                    //在循环加入空日期
                    for (int i1 = 0; i1 < week; i1++) {
                        CalendarDay emptyItemViewModel = new CalendarDay(this);
                        items.add(emptyItemViewModel);
                    }
                }
            }

            // isNewMonth is true only for the first cell shown for each month.
            CalendarDay itemViewModel = new CalendarDay(this, isNewMonth, date);

            //记录今天的位置和时间
            if (date.isToday()) {
                // Read before the cell is added, so it equals the index that cell is about to
                // take.
                todayPosition.set(items.size());
                firstTime = date.getTime();
            }

            //今天及之后有计划的日期默认选中
            if (firstTime != 0 && date.getTime() >= firstTime && date.isExistPlan()) {
                // Dates before today are never preselected, because firstTime is still 0 when they
                // are processed. If no date is flagged as today, nothing is preselected and
                // planCount stays 0.
                selectedDates.put(date.getDate(), date.getDate());
                itemViewModel.selected.set(true);
                planCount++;
            }

            items.add(itemViewModel);

            //如果最后一天
            if (lastDay == day) {
                // Example: if the month's last day has getWeek 4, then 6 - 4 = 2 blank cells close
                // the row at seven. This happens only when that last day is itself in dates.
                for (int i1 = 0; i1 < 6 - date.getWeek(); i1++) {
                    CalendarDay emptyItemViewModel = new CalendarDay(this);
                    items.add(emptyItemViewModel);
                }
            }
        }

        ready.set(true);
        this.planCount.set(planCount);
        // Both numbers are the preselected count, giving for example "确定(5/5)" when five dates are
        // selected.
        confirmText.set(String.format("确定(%d/%d)", planCount, planCount));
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
