/*
 * Loads the current schedule and turns its date list into seven-day weeks, a week-range label and
 * a month-aligned calendar for the plan home screen. initData fetches the schedule with an empty
 * date, cuts the dates into weeks starting at the first day whose week value is 1, and records
 * where today falls. It then formats the week chosen by weekOffset through weekDay and rebuilds
 * the calendar cells through initPlan. dates and weeks are replaced on each successful load, and
 * initPlan reads the dates left by the last one.
 */
package com.welvilin.fitness.ui.fragment.plane;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.Dates;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ScheduleInfo;
import com.welvilin.fitness.ui.fragment.mine.mySport.SportFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.PlaneDayItemViewModel2;
import io.reactivex.Observer;

public class PlaneViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<ScheduleInfo> scheduleInfo = new ObservableField<>();

    /**
     * Index of today's week within weeks, set during initData.
     */
    public int todayWeekRow;
    /**
     * Index of today within dates.
     */
    public int todayIndex;
    public String todayDate;
    public ObservableField<String> weekRange = new ObservableField<>();
    public ObservableField<String> selectedDate = new ObservableField<>();

    //每周日期
    public List<Dates> dates;
    //周偏移
    public int weekOffset;
    //周
    public List<List<Dates>> weeks;

    public SingleLiveEvent<Boolean> dataLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Dates> dateSelectEvent = new SingleLiveEvent<>();

    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableList<PlaneDayItemViewModel2> calendarItems = new ObservableArrayList<>();
    public ItemBinding<PlaneDayItemViewModel2> calendarItemBinding =
            ItemBinding.of(48, R.layout.plan_home_calendar_item_view);

    public BindingCommand sportCommand = new BindingCommand<>(() -> {
        startContainerActivity(SportFragment.class.getCanonicalName());
    });


    public PlaneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Requests the schedule with an empty date and rebuilds the weeks and the calendar.
     * dataLoadedEvent fires on completion with the given first flag, and not on error.
     */
    public void initData(boolean first) {
        model.mySchedule("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ScheduleInfo>>() {
                    @Override
                    public void onComplete() {
                        dataLoadedEvent.setValue(first);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onNext(EResponse<ScheduleInfo> response) {
                        if (response.isOk()) {
                            scheduleInfo.set(response.getData());

                            List<Dates> dates = response.getData().getDates();

                            ObservableArrayList<Dates> week = new ObservableArrayList<>();

                            PlaneViewModel.this.dates = new ArrayList<>();
                            PlaneViewModel.this.weeks = new ArrayList<>();

                            boolean data = false;
                            for (int i = 0; i < dates.size(); i++) {
                                Dates date = dates.get(i);
                                // Days before the first one whose week value is 1 are skipped, so
                                // every week starts on that day. A last group shorter than seven
                                // stays out of weeks, but its days remain in dates.
                                if (date.getWeek() == 1 || data) {
                                    data = true;

                                    if (date.isToday()) {

                                        // selectedDate is set to today only while it is empty, so
                                        // a reload keeps the day the user picked.
                                        if (TextUtils.isEmpty(selectedDate.get()))
                                            selectedDate.set(date.getDate());

                                        todayIndex = PlaneViewModel.this.dates.size();
                                        todayWeekRow = PlaneViewModel.this.weeks.size();
                                        todayDate = date.getDate();
                                    }

                                    PlaneViewModel.this.dates.add(date);
                                    week.add(date);

                                    if (week.size() == 7) {
                                        PlaneViewModel.this.weeks.add(week);
                                        week = new ObservableArrayList<>();
                                    }
                                }
                            }

                            // Uses weekOffset only when it indexes an existing week. Example: with
                            // 5 weeks and an offset of 2, 5-2-1 = 2 gives weeks.get(2); with an
                            // offset of 5 the result is -1, so weeks.get(0) is used.
                            List<Dates> day = weeks.get(weeks.size() - weekOffset - 1 >= 0 ? weekOffset : 0);
                            weekDay(day);

                            initPlan();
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
     * Builds calendar cells from dates with the same month-block rule as the adjustment calendar.
     * Each day's week value is its column, with that many blank cells before each month block's
     * first day and 6 minus it after the month's last day. week holds the previous day's month,
     * and heard marks the first day of each block.
     */
    public void initPlan() {
        calendarItems.clear();

        boolean heard = false;
        int week = 0;
        int max = 0;

        for (int i = 0; i < dates.size(); i++) {
            Dates date = dates.get(i);

            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(date.getTime());
            int mon = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            if (i == 0) {
                //日历头对齐
                heard = true;
                max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                //补齐日历头部缺少的位置
                for (int k = 0; k < date.getWeek(); k++) {
                    PlaneDayItemViewModel2 viewModel = new PlaneDayItemViewModel2(PlaneViewModel.this);
                    calendarItems.add(viewModel);
                }
                week = mon;
            } else {
                if (week != mon) {
                    heard = true;
                    max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    //补齐日历头部缺少的位置
                    for (int k = 0; k < date.getWeek(); k++) {
                        PlaneDayItemViewModel2 viewModel = new PlaneDayItemViewModel2(PlaneViewModel.this);
                        calendarItems.add(viewModel);
                    }
                    week = mon;
                } else {
                    heard = false;
                }
            }

            PlaneDayItemViewModel2 viewModel = new PlaneDayItemViewModel2(PlaneViewModel.this, heard, date);

            calendarItems.add(viewModel);

            // Tail padding is added only when the month's real last day is present in dates.
            if (max == day) {
                //日历尾对齐
                for (int k = 0; k < 6 - date.getWeek(); k++) {
                    viewModel = new PlaneDayItemViewModel2(PlaneViewModel.this);
                    calendarItems.add(viewModel);
                }
            }
        }
    }

    /**
     * Formats the first and seventh days of a week as month.day-month.day, so the list needs at
     * least seven entries. Calendar months start at 0, hence the +1; for example, days running
     * from March 30 to April 5 give 3.30-4.5.
     */
    public void weekDay(List<Dates> dates) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.clear();
        calendar.setTimeInMillis(dates.get(0).getTime());
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTimeInMillis(dates.get(6).getTime());
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);

        weekRange.set(String.format("%d.%d-%d.%d", startMonth, startDay, endMonth, endDay));
    }
}
