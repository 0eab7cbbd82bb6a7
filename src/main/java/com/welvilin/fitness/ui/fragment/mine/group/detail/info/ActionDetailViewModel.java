/*
 * Turns a group activity detail into a summary sentence and an enroll button state, and sends an
 * enroll request when the button is used. init must run first, because the command reads the
 * stored detail. During the request a loading event is raised and then cleared however the request
 * ends; the fragment uses it to show and hide a dialog.
 */
package com.welvilin.fitness.ui.fragment.mine.group.detail.info;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.group.GroupActivityDetail;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ActionDetailViewModel extends ToolbarViewModel<DataRepository> {
    public GroupActivityDetail detail;

    public ObservableBoolean canEnroll = new ObservableBoolean();
    public ObservableField<String> summaryText = new ObservableField<>();
    public ObservableField<String> enrollText = new ObservableField<>();

    /**
     * Emits true when an enroll request starts and false when it ends.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public BindingCommand enrollCommand = new BindingCommand<>(() -> {
        // Enrolling is possible only when the status is 1. Any other status shows the enrolled
        // label, and the tap is ignored.
        if (detail.getEnrollStatus() != 1) {
            return;
        }
        loadingEvent.setValue(true);
        model.enrollGroupActivity(detail.getNo(), detail.getGroupNo())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .timeout(6, TimeUnit.SECONDS)
                .doOnSubscribe(this)
                .doFinally(() -> loadingEvent.postValue(false))
                .subscribe(new Observer<EResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse response) {
                        if (response.isOk()) {
                            // Disables the button and switches its label to the enrolled text.
                            canEnroll.set(false);
                            enrollText.set("已报名");
                            ToastUtils.showShortSafe("报名成功！");
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    });

    public ActionDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void init(GroupActivityDetail detail) {
        this.detail = detail;

        // Scope 1 means per day (每天). Any other scope counts the total over the period (累计).
        String time = detail.getScope() == 1 ? "每天" : "累计";

        // These defaults cover target type 3 and any unlisted type: strength in kilograms. Type 1
        // switches to duration in minutes, and type 2 to calories burned in kilocalories.
        String action = "力量";
        String unit = "千克";
        switch (detail.getTargetType()) {
            case 1: {
                action = "时长";
                unit = "分钟";
                break;
            }
            case 2: {
                action = "消耗";
                unit = "千卡";
                break;
            }
        }
        // Example: scope 1, type 2 and target 500 give "活动周期内，每天运动消耗500千卡".
        summaryText.set(String.format("活动周期内，%s运动%s%s%s", time, action, detail.getTargetValue(), unit));
        // Status 1 shows the enroll label and enables the button. Any other status shows 已报名 and
        // disables it.
        enrollText.set(detail.getEnrollStatus() == 1 ? "我要报名" : "已报名");
        canEnroll.set(detail.getEnrollStatus() == 1);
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
