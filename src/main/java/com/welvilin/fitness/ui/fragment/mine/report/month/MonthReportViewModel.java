/*
 * Turns one SportReportInfo into the bindable state of the monthly report screen: a date range
 * string, course labels, medals, a calendar grid for the previous month and a ranking list fetched
 * from the repository. init fills all of these and clears the four lists first, so each call
 * starts from empty. A MarkData record follows the viewing session. onCreate stores the start
 * time, init stores the report number, and onDestroy stores the end time and sends the record as
 * JSON under the event name report_read.
 */
package com.welvilin.fitness.ui.fragment.mine.report.month;

import androidx.annotation.NonNull;
import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.MarkData;
import com.welvilin.fitness.data.entity.Muscle;
import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.data.entity.group.GroupRankInfo;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupRankItemViewModel;
import com.welvilin.fitness.utils.DataDict;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import unnamed.LabItem;
import unnamed.MedaInfoViewModel;
import unnamed.ObservableItemViewModel;
import io.reactivex.Observer;

public class MonthReportViewModel extends BaseViewModel<DataRepository> {
    /**
     * Calendar cells and the rank query dates are formatted with this pattern. Strings in the
     * report's complete and incomplete day lists must match its output exactly, or a cell gets no
     * status.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("yyy-MM-dd");
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM.dd");
    public final SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("d");
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public String reportRange;
    public String avatar;
    public ObservableField<SportReportInfo> reportInfo = new ObservableField<>();
    public List<String> days = new ArrayList<>();
    /**
     * Carries the muscle list to the view as a single-delivery event, set once per init call.
     */
    public SingleLiveEvent<List<Muscle>> muscleEvent = new SingleLiveEvent<>();
    public ObservableList<MedaInfoViewModel> medalItems = new ObservableArrayList<>();
    /**
     * All four item bindings use variable id 48, the same id the fragment returns for its own
     * layout.
     */
    public ItemBinding<MedaInfoViewModel> medalItemBinding = ItemBinding.of(48, R.layout.medal_item_view);
    public ObservableList<GroupRankItemViewModel> rankItems = new ObservableArrayList<>();
    public ItemBinding<GroupRankItemViewModel> rankItemBinding = ItemBinding.of(48, R.layout.action_top_item_view);
    public ObservableList<LabItem> courseItems = new ObservableArrayList<>();
    public ItemBinding<LabItem> courseItemBinding = ItemBinding.of(48, R.layout.report_lab_item_view);

    /**
     * Cells of the month grid, in order from the first Sunday shown to the last Saturday shown.
     */
    public ObservableList<ObservableItemViewModel> calendarItems = new ObservableArrayList<>();
    public ItemBinding<ObservableItemViewModel> calendarItemBinding = ItemBinding.of(48, R.layout.report_calendar_item_view);
    /**
     * Filled in over the lifecycle and sent once in onDestroy.
     */
    private MarkData markData = new MarkData();

    public MonthReportViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Builds the previous month padded to whole weeks from Sunday to Saturday. For example, a
     * 31-day month starting on a Wednesday goes back 3 days to Sunday. The 31st is then a Friday,
     * which adds 1 day to reach Saturday, giving 35 cells. Null day lists are treated as empty.
     */
    private void initCalendar(List<String> completeDays, List<String> totalDays) {
        if (completeDays == null) {
            completeDays = new ArrayList<>();
        }
        if (totalDays == null) {
            totalDays = new ArrayList<>();
        }

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(((AppApplication) getApplication()).getNow());
        // Time is zeroed to midnight so every cell date is an exact midnight. The equality test
        // against endWeek and the range checks against startDate and endDate depend on this.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = calendar.getTime();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7. Adding 1 minus that value steps back to the
        // Sunday on or before the first day of the month.
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        Date startWeek = calendar.getTime();

        calendar.setTime(startDate);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = calendar.getTime();
        // Adding 7 minus DAY_OF_WEEK moves forward to the Saturday on or after the last day of the
        // month.
        calendar.add(Calendar.DAY_OF_MONTH, 7 - calendar.get(Calendar.DAY_OF_WEEK));
        Date endWeek = calendar.getTime();
        calendar.setTime(startWeek);

        // 最多六周
        for (int i = 0; i < 42; i++) {
            // The loop stops at endWeek. A month spans at most six weeks, so 42 iterations always
            // reach it.
            Date date = calendar.getTime();
            String dateStr = dayFormat.format(date);

            // 0 无记录，1 已完成，2 未完成
            int status = 0;
            if (completeDays.contains(dateStr)) {
                status = 1;
            }
            // The incomplete-day check runs second, so a date found in both lists ends up with
            // status 2.
            if (totalDays.contains(dateStr)) {
                status = 2;
            }

            // Padding days from the neighbouring months are disabled. The bounds are inclusive of
            // the first and last day of the month.
            boolean enabled = (date.compareTo(startDate) >= 0) && (date.compareTo(endDate) <= 0);

            String label = dayOfMonthFormat.format(date);

            ObservableItemViewModel itemViewModel = new ObservableItemViewModel(MonthReportViewModel.this, label, enabled, status);
            calendarItems.add(itemViewModel);

            if (date.equals(endWeek)) {
                break;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        }
    }

    private void mark(String markJsonString) {
        // Sends the session record. It is bound through doOnSubscribe(this) rather than a
        // lifecycle provider. A success only writes a debug log, and an error only prints a stack
        // trace.
        model.mark("report_read", markJsonString)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull EResponse eResponse) {
                        Log.d("mark", "report_read" + "::" + markJsonString);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    public void init(SportReportInfo sportReportInfo) {
        // The avatar is read from the application's current user data each time init runs.
        avatar = ((AppApplication) getApplication()).getUserData().getAvatar();
        // The lists are cleared so a repeated init replaces the earlier content instead of adding
        // to it.
        courseItems.clear();
        medalItems.clear();
        calendarItems.clear();
        rankItems.clear();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(((AppApplication) getApplication()).getNow());
        // monthBegin and monthEnd are the first and last days of the previous month. They are used
        // only for the rank request. The displayed range comes from the report's own begin and end
        // times, joined by "-".
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String monthBegin = dayFormat.format(calendar.getTime());
        reportRange = sportReportInfo.beginTime;
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String monthEnd = dayFormat.format(calendar.getTime());
        reportRange += ("-" + sportReportInfo.endTime);
        markData.setReport_no(sportReportInfo.getNo());


        reportInfo.set(sportReportInfo);
        // setValue requires the main thread. The fragment calls init from initData.
        muscleEvent.setValue(sportReportInfo.getMuscles());
        if (sportReportInfo.getSportPreferenceList() != null) {
            for (String item : sportReportInfo.getSportPreferenceList()) {
                String name = DataDict.getCourseName(item);
                // Preferences with no course name in DataDict are skipped, so courseItems can hold
                // fewer entries than the source list.
                if (name == null || "".equals(name)) {
                    continue;
                }
                LabItem courseItem = new LabItem(MonthReportViewModel.this, name);
                courseItems.add(courseItem);
            }
        }

        if (sportReportInfo.getSportMedals() != null) {
            for (String medal : sportReportInfo.getSportMedals()) {
                MedaInfoViewModel medalInfo = new MedaInfoViewModel(MonthReportViewModel.this, medal);
                medalItems.add(medalInfo);
            }
        }

        // Game medals are appended after sport medals in the same list, so sport medals always
        // appear first.
        if (sportReportInfo.getGameMedals() != null) {
            for (String medal : sportReportInfo.getGameMedals()) {
                MedaInfoViewModel medalInfo = new MedaInfoViewModel(MonthReportViewModel.this, medal);
                medalItems.add(medalInfo);
            }
        }

        // The report's incomplete days are passed as totalDays, which gives them status 2 in the
        // grid.
        initCalendar(sportReportInfo.getCompleteDays(), sportReportInfo.getIncompleteDays());

        // The rank request covers the previous month. It is bound to the lifecycle provider, so it
        // stops with the screen.
        model.getUserSportReportRank(monthBegin, monthEnd, 0, "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<List<GroupRankInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EResponse<List<GroupRankInfo>> response) {
                        if (response.isOk()) {
                            List<GroupRankInfo> rankInfos = response.getData();
                            // A successful response with null data leaves rankItems empty, and no
                            // toast is shown.
                            if (rankInfos == null) {
                                return;
                            }
                            for (int i = 0; i < rankInfos.size(); i++) {
                                // Ranks are 1-based by list position: the first entry gets 1.
                                GroupRankItemViewModel groupRankItemViewModel = new GroupRankItemViewModel(MonthReportViewModel.this, model, rankInfos.get(i), i + 1, 2);
                                rankItems.add(groupRankItemViewModel);
                            }

                        } else {
                            // A non-ok response or a failed request shows its message as a toast,
                            // and the list stays as it was.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The session start time is taken when the view model is created, before init sets the
        // report number.
        markData.setStart_at(dateTimeFormat.format(new Date()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The end time is set before the record is serialized, so the JSON sent holds the start
        // time, end time and report number.
        markData.setEnd_at(dateTimeFormat.format(new Date()));
        mark(new Gson().toJson(markData));
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
