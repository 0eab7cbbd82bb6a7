/*
 * Backs the sport report entry screen. init builds year, previous-month and last-week label
 * strings, and two commands request the weekly or monthly report and open the matching report
 * page. Every date here derives from the application's getNow value. The report requests pass
 * empty strings for the last two arguments, toggle loadingEvent around the call, and hand a
 * successful report to the next page in a Bundle under the key sport_report_data.
 */
package com.welvilin.fitness.ui.fragment.mine.report;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportFragment;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportFragment;
import com.welvilin.fitness.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ReportViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Display labels filled by init. They hold null until init runs, which ReportFragment triggers
     * from its initData.
     */
    public String yearText;
    public String monthText;
    public String weekText;

    public ReportViewModel(@NonNull Application application, DataRepository sportRepository) {
        super(application, sportRepository);
    }

    /**
     * dayFormat shapes request dates. monthFormat gives year and month joined by a dash and
     * shortDayFormat gives month and day joined by a dot; both are used only for labels.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("yyy-MM-dd");
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public final SimpleDateFormat shortDayFormat = new SimpleDateFormat("MM.dd");
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    //周
    public BindingCommand weekCommand = new BindingCommand<>(() -> {
        // Uses the first and seventh days returned for getNow as the range, the same days init
        // shows in weekText.
        List<Long> dataList = CommonUtils.getLastWeekDays(((AppApplication)getApplication()).getNow());
        String start = dayFormat.format(dataList.get(0));
        String end = dayFormat.format(dataList.get(6));

        loadingEvent.setValue(true);
        // Type 0 requests the weekly report. A response slower than 6 seconds fails through
        // onError with the timeout's message.
        model.getSportReport(start, end, 0, "","")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .timeout(6, TimeUnit.SECONDS)   //超时控制
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse<SportReportInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<SportReportInfo> rp) {
                        if (rp.isOk()) {
                            Bundle bundle = new Bundle();
                            SportReportInfo reportInfo =  rp.getData();
                            // Copies the response time onto the report before it is parceled for
                            // the week page.
                            reportInfo.setTime(rp.getTime());
                            bundle.putParcelable("sport_report_data", reportInfo);
                            startContainerActivity(WeekReportFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showShortSafe(rp.getMsg());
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
    });

    //月
    public BindingCommand monthCommand = new BindingCommand<>(() -> {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(((AppApplication)getApplication()).getNow());
        // Moves to the previous month and its first day. Calendar clamps the day on the shift, so
        // the 31st of March gives the 1st of February, and getActualMaximum then sets the end to
        // the 28th or 29th.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DATE, 1);
        String start = dayFormat.format(calendar.getTime());
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        String end = dayFormat.format(calendar.getTime());
        loadingEvent.setValue(true);

        // Type 1 requests the monthly report; the chain otherwise matches weekCommand.
        model.getSportReport(start, end, 1, "", "")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .timeout(6, TimeUnit.SECONDS)   //超时控制
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse<SportReportInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<SportReportInfo> rp) {
                        if (rp.isOk()) {
                            Bundle bundle = new Bundle();
                            SportReportInfo reportInfo =  rp.getData();
                            reportInfo.setTime(rp.getTime());
                            bundle.putParcelable("sport_report_data", reportInfo);
                            startContainerActivity(MonthReportFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showShortSafe(rp.getMsg());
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
    });

    //空操作
    public BindingCommand placeholderCommand = new BindingCommand<>(() -> {

    });


    //初始化
    public void init() {
        //初始化标题
        setTitleText("运动报告");

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(((AppApplication)getApplication()).getNow());
        // Adding zero years leaves the calendar unchanged, so yearText is the current year, taken
        // before the month is moved back.
        calendar.add(Calendar.YEAR, 0);
        yearText = calendar.get(Calendar.YEAR) + "";
        // monthText is the previous month, so in January it names December of the prior year while
        // yearText still shows the current year.
        calendar.add(Calendar.MONTH, -1);
        monthText = monthFormat.format(calendar.getTime());
        List<Long> dataList = CommonUtils.getLastWeekDays(((AppApplication)getApplication()).getNow());
        // weekText joins the first and seventh days with a dash, matching the range weekCommand
        // requests.
        weekText = shortDayFormat.format(dataList.get(0));
        weekText += "-" + shortDayFormat.format(dataList.get(6));
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
