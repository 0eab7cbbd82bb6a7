/*
 * Turns one SportReportInfo into bindable state for the weekly report screen: a calendar strip for
 * the days from getLastWeekDays, course-preference labels, medal items, and a ranking list fetched
 * from the repository. init fills the local lists in one pass and starts the rank request, whose
 * results are added later in the subscriber. A MarkData record is filled across the lifecycle: the
 * start time in onCreate, the report number in init, and the end time in onDestroy. It is then
 * sent as a report_read mark.
 */
package com.welvilin.fitness.ui.fragment.mine.report.week;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;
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
import com.welvilin.fitness.utils.CommonUtils;
import com.welvilin.fitness.utils.DataDict;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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

/**
 * @Description: fragment_week_report.xml 对应的ViewModel
 */
public class WeekReportViewModel extends BaseViewModel<DataRepository> {
    /**
     * Formats the dates matched against the complete and incomplete day lists and the start and
     * end dates of the rank request, so those lists must hold dates in this same pattern.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd");
    public final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM.dd");
    /**
     * The single-letter pattern gives the day of month with no leading zero, for example 5 rather
     * than 05, for each calendar cell.
     */
    public final SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("d");
    /**
     * Stamps the MarkData start and end times in the device's default time zone.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set from AppApplication's user data at the start of every init call.
     */
    public String avatar;
    /**
     * Built by joining info.beginTime and info.endTime with '-', not from the computed days.
     */
    public String dateRange;
    /**
     * 运动周报
     */
    public ObservableField<SportReportInfo> reportInfo = new ObservableField<>();
    /**
     * 事件
     */
    public SingleLiveEvent<List<Muscle>> musclesEvent = new SingleLiveEvent<>();

    /**
     * Holds the sport medals first, then the game medals, each in its list order.
     */
    public ObservableList<MedaInfoViewModel> medalItems = new ObservableArrayList<>();
    public ItemBinding<MedaInfoViewModel> medalItemBinding = ItemBinding.of(48, R.layout.medal_item_view);
    /**
     * 本周完成排名条目
     */
    public ObservableList<GroupRankItemViewModel> rankItems = new ObservableArrayList<>();
    public ItemBinding<GroupRankItemViewModel> rankItemBinding = ItemBinding.of(48, R.layout.action_top_item_view);
    /**
     * 本周课程偏好
     */
    public ObservableList<LabItem> courseItems = new ObservableArrayList<>();
    public ItemBinding<LabItem> courseItemBinding = ItemBinding.of(48, R.layout.report_lab_item_view);
    /**
     * 日期栏
     */
    public ObservableList<ObservableItemViewModel> calendarItems = new ObservableArrayList<>();
    public ItemBinding<ObservableItemViewModel> calendarItemBinding = ItemBinding.of(48, R.layout.report_calendar_item_view);
    /**
     * Lives as long as the view model does. A later init overwrites the report number, so the mark
     * carries the last report shown.
     */
    private MarkData markData = new MarkData();

    public WeekReportViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Each call refills every list, so a view model kept across a re-created screen shows each
     * entry once. With a null info only the avatar is set: no lists, no report number and no rank
     * request.
     */
    public void init(SportReportInfo info) {
        avatar = ((AppApplication) getApplication()).getUserData().getAvatar();
        if (info == null) {
            return;
        }
        calendarItems.clear();
        courseItems.clear();
        medalItems.clear();
        rankItems.clear();
        List<Long> days;
        int status;
        // Indexes 0 and 6 are read below, so this list needs at least seven entries. The first and
        // seventh days also bound the rank request.
        days = CommonUtils.getLastWeekDays(info.getTime());
        String startDate = dateFormat.format(days.get(0));
        dateRange = info.beginTime;
        String endDate = dateFormat.format(days.get(6));
        dateRange += "-" + info.endTime;
        reportInfo.set(info);

        markData.setReport_no(info.getNo());

        // A SingleLiveEvent, so the muscle list is delivered once. setValue must run on the main
        // thread, as it does when init is called from the fragment's initData.
        musclesEvent.setValue(info.getMuscles());
        for (int i = 0; i < days.size(); i++) {
            String d = dateFormat.format(days.get(i));
            // Each day's status is 0 by default, 1 if its formatted date is in getCompleteDays,
            // and 2 if it is in getIncompleteDays. The incomplete check runs second, so a date
            // found in both lists ends up as 2.
            status = info.getCompleteDays() != null && info.getCompleteDays().contains(d) ? 1 : 0;
            if (info.getIncompleteDays() != null && info.getIncompleteDays().contains(d)) {
                status = 2;
            }
            ObservableItemViewModel calendarItem = new ObservableItemViewModel(this, dayOfMonthFormat.format(days.get(i)), true, status);
            calendarItems.add(calendarItem);
        }
        if (info.getSportPreferenceList() != null) {
            for (String code : info.getSportPreferenceList()) {
                String name = DataDict.getCourseName(code);
                // Codes that DataDict has no name for (null or empty) are dropped, so courseItems
                // can be shorter than the preference list.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                LabItem labItem = new LabItem(this, name);
                courseItems.add(labItem);
            }
        }

        if (info.getSportMedals() != null) {
            for (String medal : info.getSportMedals()) {
                MedaInfoViewModel medalItem = new MedaInfoViewModel(this, medal);
                medalItems.add(medalItem);
            }
        }
        if (info.getGameMedals() != null) {
            for (String medal : info.getGameMedals()) {
                MedaInfoViewModel medalItem = new MedaInfoViewModel(this, medal);
                medalItems.add(medalItem);
            }
        }
        // Queries the first and seventh computed days rather than beginTime and endTime.
        // RxUtils.bindToLifecycle ties the subscription to the view model's lifecycle provider.
        model.getUserSportReportRank(startDate, endDate, 0, "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Observer<EResponse<List<GroupRankInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error message, and rankItems stays
                        // empty.
                        ToastUtils.showShortSafe(e.getMessage());
                    }

                    @Override
                    public void onNext(EResponse<List<GroupRankInfo>> response) {
                        if (response.isOk()) {
                            List<GroupRankInfo> rankInfoList = response.getData();
                            // A successful response without data leaves the ranking empty.
                            if (rankInfoList == null) {
                                return;
                            }
                            for (int i = 0; i < rankInfoList.size(); i++) {
                                // Ranks are 1-based and follow list order: the first entry gets
                                // rank 1 and the third gets rank 3.
                                GroupRankItemViewModel itemViewModel = new GroupRankItemViewModel(WeekReportViewModel.this, model, rankInfoList.get(i), i + 1, 2);
                                rankItems.add(itemViewModel);
                            }
                        } else {
                            // A response that is not OK shows the server message, and no rank
                            // items are added.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Records the moment the view model was created as the reading start time.
        markData.setStart_at(dateTimeFormat.format(new Date()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The end time is set before serializing, so the JSON carries the start time, the end
        // time, and the report number if init received a non-null report.
        markData.setEnd_at(dateTimeFormat.format(new Date()));
        mark(new Gson().toJson(markData));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Fire-and-forget: a failure is only printed and a success only logs the JSON that was sent;
     * nothing on screen changes either way.
     */
    private void mark(String json) {
        model.mark("report_read", json)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(@NonNull Object value) {
                        Log.d("mark", "report_read::" + json);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

}
