/*
 * Drives a paged list of report messages and opens weekly or monthly sport report pages from it.
 * initData loads page 1 into items and records the response time in timestamp, and loadMore
 * appends later pages using the page counter. The week and month commands derive a date range from
 * timestamp, pick a plan number from the loaded items, and request a report.
 * getReportAndGoReportPage requests one by a given type and value instead. Each report request
 * toggles loadingEvent around the call and, on success, passes the report in a Bundle to
 * WeekReportFragment or MonthReportFragment.
 */
package com.welvilin.fitness.ui.fragment.mine.note.report;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.ResponseRecords;
import com.welvilin.fitness.data.entity.SportReportInfo;
import com.welvilin.fitness.data.entity.note.NoteComment;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.report.month.MonthReportFragment;
import com.welvilin.fitness.ui.fragment.mine.report.week.WeekReportFragment;
import com.welvilin.fitness.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.ReportItemPresenter;
import io.reactivex.Observer;

public class ReportMsgViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Server time from the latest successful initData response. It stays 0 until then, which makes
     * weekCommand fall back to device time and monthCommand to the application's getNow value.
     */
    private long timestamp;
    /**
     * Next page number to request. initData resets it to 1 and each successful load that adds
     * items advances it by one, so after the first load loadMore asks for page 2.
     */
    private int page;


    public ReportMsgViewModel(@NonNull Application application, DataRepository musicRepository) {
        super(application, musicRepository);
    }


    /**
     * Shared by both report commands to turn day timestamps into the start and end strings sent
     * with each request.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd");
    //封装一个界面发生改变的观察者
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * refreshFinishEvent reports the outcome of initData and loadMoreFinishEvent that of loadMore.
     * noMoreDataEvent fires when loadMore gets an empty or missing page.
     */
    public SingleLiveEvent<Boolean> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<ReportItemPresenter> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ReportItemPresenter> itemBinding = ItemBinding.of(48, R.layout.note_report_msg_item_view);

    //周
    public BindingCommand weekCommand = new BindingCommand<>(() -> {
        // Before any list has loaded, the week range is computed from the device clock instead of
        // server time.
        if (timestamp == 0) {
            timestamp = new Date().getTime();
        }
        // The first and seventh entries of the returned list give the start and end days of the
        // range.
        List<Long> dataList = CommonUtils.getLastWeekDays(timestamp);
        String start = dateFormat.format(dataList.get(0));
        String end = dateFormat.format(dataList.get(6));
        String no = "";
        // The loop never breaks, so the plan number of the last loaded item whose comment type is
        // 0 is used. With no such item the request goes out with an empty string.
        for (ReportItemPresenter presenter : items) {
            if (presenter.comment.type != 0)
                continue;
            no = presenter.comment.plan.no;
        }
        // Shown before subscribing. doFinally hides it again after success, error or disposal, and
        // postValue lets that run from whichever thread finishes the chain.
        loadingEvent.setValue(true);
        // Type 0 marks a weekly request. If no response arrives within 6 seconds, the timeout
        // error reaches onError and its message is toasted.
        model.getSportReport(start, end, 0, "", no)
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
                            SportReportInfo reportInfo = rp.getData();
                            // The response-level time is copied onto the report before it is
                            // parceled, so the report page receives it together with the data.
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
        // Starts from the application's getNow time and switches to timestamp once a list has
        // loaded.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(((AppApplication)getApplication()).getNow());
        if (timestamp != 0) {
            calendar.setTimeInMillis(timestamp);
        }
        // Steps back to the previous month, then to its first day. A time on the 31st of March
        // first becomes the last day of February, because Calendar clamps the day, and then the
        // 1st of February.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DATE, 1);
        String start = dateFormat.format(calendar.getTime());
        // getActualMaximum accounts for month length and leap years, so for February the end day
        // is the 28th or 29th.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        String end = dateFormat.format(calendar.getTime());
        loadingEvent.setValue(true);
        String no = "";
        // As in weekCommand, the last loaded item with comment type 1 supplies the plan number, or
        // an empty string if there is none.
        for (ReportItemPresenter presenter : items) {
            if (presenter.comment.type != 1)
                continue;
            no = presenter.comment.plan.no;
        }

        // Type 1 marks a monthly request; the rest of the chain matches weekCommand.
        model.getSportReport(start, end, 1, "", no)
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
                            SportReportInfo reportInfo = rp.getData();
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


    /**
     * Requests a report by type with empty start and end dates, passing dataTime as the last
     * argument in place of a plan number. It opens the month page when type is 1 and the week page
     * for any other value.
     */
    public void getReportAndGoReportPage(int type, String dataTime) {
        loadingEvent.setValue(true);
        model.getSportReport("", "", type, "", dataTime)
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
                            SportReportInfo reportInfo = rp.getData();
                            reportInfo.setTime(rp.getTime());
                            bundle.putParcelable("sport_report_data", reportInfo);
                            if (type == 1)
                                startContainerActivity(MonthReportFragment.class.getCanonicalName(), bundle);
                            else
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
    }

    //初始化
    public void init() {
        //初始化标题
        setTitleText("运动报告");
        // Loads the first page right after the title is set, so calling init again refreshes the
        // list from page 1.
        initData();
    }
    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Refreshes the list: resets page, requests page 1 and, on success, replaces every item and
     * stores the server time used by the report commands.
     */
    public void initData() {
        page = 1;
        model.getReportMsg(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {

                    @Override
                    public void onComplete() {
                        refreshFinishEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试");
                        refreshFinishEvent.setValue(false);
                    }

                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> rsp) {
                        if (rsp.isOk()) {
                            // Recorded even if the records turn out to be null, so the report
                            // commands switch to server time once any successful response arrives.
                            timestamp = rsp.getTime();
                            List<NoteComment> data = rsp.getData().getRecords();
                            // A missing record list ends the refresh as successful but leaves the
                            // current items and page untouched.
                            if (data == null) {
                                refreshFinishEvent.setValue(true);
                                return;
                            }
                            // Cleared only once new records are in hand, so a failed or rejected
                            // refresh keeps the old list on screen.
                            items.clear();
                            for (NoteComment item : data) {
                                ReportItemPresenter presenter = new ReportItemPresenter(ReportMsgViewModel.this, item);
                                //双向绑定动态添加Item
                                items.add(presenter);
                            }
                            // Moves to page 2 so the next loadMore continues after the page just
                            // shown.
                            page++;
                            refreshFinishEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    //加载更多
    public void loadMore() {
        // Appends the page named by page. Unlike initData, it adds the library's exception
        // transformer and has no timeout.
        model.getReportMsg(page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<ResponseRecords<NoteComment>>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("数据获取异常！");
                        loadMoreFinishEvent.setValue(false);
                    }

                    //请求服务器接口成功时自动回调
                    @Override
                    public void onNext(EResponse<ResponseRecords<NoteComment>> rsp) {
                        if (rsp.isOk()) {
                            if (rsp.isOk()) {
                                List<NoteComment> data = rsp.getData().getRecords();
                                // An empty or missing page raises noMoreDataEvent and returns
                                // before page is advanced, so a later loadMore asks for the same
                                // page again.
                                if (data == null || data.size() == 0) {
                                    noMoreDataEvent.setValue(true);
                                    return;
                                }
                                for (NoteComment item : data) {
                                    ReportItemPresenter presenter = new ReportItemPresenter(ReportMsgViewModel.this, item);
                                    items.add(presenter);
                                }
                            } else {
                                ToastUtils.showShortSafe(rsp.getMsg());
                            }
                            // Advanced after new items were appended, so the next call requests
                            // the following page.
                            page++;
                            loadMoreFinishEvent.setValue(true);
                        } else {
                            ToastUtils.showShortSafe("数据获取失败！");
                            loadMoreFinishEvent.setValue(false);
                        }
                    }


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        loadMoreFinishEvent.setValue(true);
                    }
                });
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
