/*
 * Holds the reminder setting for the notify screen. It loads the server's SettingInfo once and
 * mirrors its push flag and time into observable fields for the layout. It writes the whole object
 * back when the user toggles the switch or picks a time. Both writes edit the cached settingInfo
 * in place before sending, time out after six seconds, and clear loadingEvent when the stream
 * ends. Writes need settingInfo from a successful load; without it they only show a network-error
 * toast.
 */
package com.welvilin.fitness.ui.fragment.plane.notify;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.SettingInfo;
import com.welvilin.fitness.ui.ToolbarViewModel;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NotifyViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Formats epoch millis in the device's default time zone; for example, a pick of 7:05 in the
     * evening becomes "19:05".
     */
    public final SimpleDateFormat timeFormat=new SimpleDateFormat("HH:mm");
    /**
     * Starts empty; it holds the server's time string after a load and the HH:mm text after a
     * pick.
     */
    public ObservableField<String> pushTime=new ObservableField<>("");
    /**
     * Shows the server-side push flag; saveCommand flips it only after the server accepts the
     * change.
     */
    public ObservableBoolean pushEnabled=new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> loadingEvent=new SingleLiveEvent<>();
    public BindingCommand saveCommand;
    /**
     * Stays null until a load returns ok with data. Both saves mutate and send this same object
     * and overwrite both fields each time, so values left by a failed save do not carry into the
     * next request.
     */
    private SettingInfo settingInfo;

    public NotifyViewModel(@NonNull Application application, DataRepository repository) {
        super(application,repository);
        // Toggle: the request carries the opposite of the current switch, and the field flips only
        // on an ok reply, so the switch keeps its old state on error or refusal. Example: with
        // pushEnabled false, true is sent, and the switch turns on once the server answers ok.
        saveCommand=new BindingCommand(()->{
            if(settingInfo==null){
                ToastUtils.showShortSafe("网络异常，请重试");
                return;
            }
            loadingEvent.setValue(true);
            settingInfo.setEnablePushMsg(!pushEnabled.get());
            settingInfo.setSportPlanMsgPushTime(pushTime.get());
            // The timeout turns a reply slower than six seconds into onError, which shows the
            // network-error toast; doOnSubscribe(this) hands the Disposable to this view model.
            this.model.setting(settingInfo).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).timeout(6, TimeUnit.SECONDS)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .doFinally(()->{loadingEvent.setValue(false);}).subscribe(new Observer<EResponse>() {
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShortSafe("网络异常，请重试");
                }

                @Override
                public void onNext(EResponse response) {
                    if(response.isOk()){
                        pushEnabled.set(!pushEnabled.get());
                        ToastUtils.showShortSafe("更新成功");
                    }else{
                        ToastUtils.showShortSafe(response.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable ak) {

                }
            });
        });
    }

    private void initData(){
        // Unlike the saves, the load has no timeout and never sets loadingEvent to true; its
        // doFinally only sends false.
        model.getSetting().compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).doFinally(()->{loadingEvent.setValue(false);}).subscribe(new Observer<EResponse<SettingInfo>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortSafe("网络异常，请重试");
            }

            @Override
            public void onNext(EResponse<SettingInfo> response) {
                // A non-ok reply or an error leaves settingInfo unchanged, which is null on the
                // first load, so later saves are refused.
                if(response.isOk()){
                    settingInfo=response.getData();
                    // An ok reply with null data also leaves both fields at their start values.
                    if(settingInfo!=null){
                        // The switch shows the saved enablePushMsg: switching off keeps the time.
                        pushEnabled.set(settingInfo.isEnablePushMsg());
                        pushTime.set(settingInfo.getSportPlanMsgPushTime());
                    }
                }else{
                    ToastUtils.showShortSafe(response.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable ak) {

            }
        });
    }

    /**
     * The title is set before the load starts; the fragment calls this once from initData.
     */
    public void init(){
        setTitleText("日程提醒");
        initData();
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Sets pushTime before the request, so the text shows the new time even if the server rejects
     * it.
     */
    public void saveTime(long l){
        if(settingInfo==null){
            ToastUtils.showShortSafe("网络异常，请重试");
            return;
        }
        loadingEvent.setValue(true);
        // The long is treated as epoch milliseconds.
        pushTime.set(timeFormat.format(l));
        // Only the time changes here; enablePushMsg follows the switch.
        settingInfo.setEnablePushMsg(pushEnabled.get());
        settingInfo.setSportPlanMsgPushTime(pushTime.get());
        model.setting(settingInfo).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).timeout(6, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doFinally(()->{loadingEvent.setValue(false);}).subscribe(new Observer<EResponse>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortSafe("网络异常，请重试");
            }

            @Override
            public void onNext(EResponse response) {
                if(response.isOk()){
                    ToastUtils.showShortSafe("更新成功");
                }else{
                    ToastUtils.showShortSafe(response.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable ak) {

            }
        });
    }
}
