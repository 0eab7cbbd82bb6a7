/*
 * Runs a device detail screen: it checks a device over Bluetooth, then binds it to or unbinds it
 * from the current account through the server. init must run first; it fills the observable screen
 * state from the device's state map and sets disconnectVisible, which picks the branch bindCommand
 * takes. connectCommand opens the notification stream and then writes a Wi-Fi status request. The
 * reply is parsed in initBLENotify, which runs bindCommand when the device reports Wi-Fi
 * connected. notifySubscription and receiveBuffer are shared by initBLENotify and sendBLEMsg, and
 * the subscription is disposed in onDestroy.
 */
package com.welvilin.fitness.ui.device.info;

import androidx.annotation.NonNull;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.data.entity.BindDeviceList;
import com.welvilin.fitness.data.entity.DeviceBind;
import com.welvilin.fitness.data.entity.DeviceBindState;
import com.welvilin.fitness.data.entity.DeviceUser;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.device.connected.DeviceConnectedFragment;
import com.welvilin.fitness.utils.RetryWithDelay;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

import unnamed.BleManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

/**
 * Both server flows keep the loading indicator up through loadingEvent until their stream
 * terminates, and report failure only by toast.
 */
public class DeviceInfoViewModel extends BaseViewModel<DataRepository> {

    /**
     * Set by init from the "title" entry of the device's state map; idle is derived from it.
     */
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Set by init from the "btn" entry; its text decides whether occupyVisible or
     * disconnectVisible is turned on.
     */
    public ObservableField<String> buttonText = new ObservableField<>("");
    public ObservableBoolean clickable = new ObservableBoolean(false);
    /**
     * Turned on by init only when the button label is the occupy text, which means another user
     * holds the device.
     */
    public ObservableBoolean occupyVisible = new ObservableBoolean(false);
    public ObservableBoolean idle = new ObservableBoolean(false);
    /**
     * True when the current user holds the device; bindCommand then unbinds instead of binding.
     */
    public ObservableBoolean disconnectVisible = new ObservableBoolean(false);/*断开连接*/
    /**
     * VISIBLE only when the device is online and the title is not the idle text; otherwise GONE.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * Posted true when bindCommand starts and false from doFinally, so it is cleared on success,
     * error and disposal alike.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    /**
     * Prompt text chosen by init to match the occupy or disconnect case; it stays empty for any
     * other label.
     */
    public String dialogMessage = "";


    /**
     * Live subscription to the device's notifications; initBLENotify creates a new one only when
     * this is null or disposed, so repeated connects share one stream.
     */
    public io.reactivex.rxjava3.disposables.Disposable notifySubscription;
    /**
     * Collects notification chunks until a full frame, ending in the four-character sequence
     * backslash r backslash n, has arrived; it is recreated with each new subscription.
     */
    private StringBuilder receiveBuffer;

    /**
     * 当前设备信息
     */
    public BindDeviceInfo deviceInfo;

    public String mac;

    public BindingCommand connectCommand; //点击连接
    /**
     * Last bind state received while polling; the repeat logic in bindCommand reads it, and 0
     * means still waiting. It is not reset between presses.
     */
    public int bindState;
    public BindingCommand bindCommand; //绑定或断开连接

    /**
     * Both commands are built here and capture model, so they act only after init has set mac and
     * deviceInfo.
     */
    public DeviceInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        connectCommand = new BindingCommand(() -> {
            initBLENotify();
            // The notification subscription is made asynchronously on the io scheduler, so the
            // request is written half a second later to give it time to be in place before the
            // reply.
            Flowable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                // The escaped sequence in the literal is four plain characters, not a carriage
                // return and line feed, matching the delimiter searched for in initBLENotify.
                sendBLEMsg("{\"order\":1000}\\r\\n".getBytes(StandardCharsets.UTF_8));
            });

        });

        bindCommand = new BindingCommand(() -> {
            loadingEvent.postValue(true);
            if (disconnectVisible.get()) {
                // The 6 s timeout covers only the deviceDown call; the 20 s timeout after take(1)
                // limits the wait for the first matching list.
                model.deviceDown(mac)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .timeout(6, TimeUnit.SECONDS)
                        .flatMap(response -> {
                            if (response.isOk()) {
                                // repeatWhen resubscribes two seconds after each completed list
                                // request, so the list is polled until the filter lets one
                                // response through.
                                return model.getBindDevice()
                                        .compose(RxUtils.schedulersTransformer())
                                        .repeatWhen(observable -> observable.delay(2, TimeUnit.SECONDS));
                            }
                            return Observable.error(new Throwable(response.getMsg()));
                        })
                        .filter(new Predicate<EResponse<BindDeviceList>>() {
                            @Override
                            public boolean test(@NonNull EResponse<BindDeviceList> bindDeviceListEResponse) {
                                // Passes a list in which the entry with this mac has no user or
                                // belongs to a different user number; any other response is
                                // dropped and polling continues.
                                if (bindDeviceListEResponse.isOk() && bindDeviceListEResponse.getData().getDrives() != null) {
                                    for (BindDeviceInfo drive : bindDeviceListEResponse.getData().getDrives()) {
                                        if (drive.getUser() != null)
                                            Log.d("DeviceInfoViewModel", "test: User:" + drive.getUser().getNo());
                                        UserData userData = ((AppApplication) getApplication()).getUserData();
                                        boolean isOtherUser = drive.getUser() != null && !TextUtils.equals(drive.getUser().getNo(), userData.getNo());
                                        if (TextUtils.equals(drive.getMac(), mac) && (drive.getUser() == null || isOtherUser)) {
                                            return true;
                                        }
                                    }
                                }
                                return false;
                            }
                        })
                        .take(1)
                        .timeout(20, TimeUnit.SECONDS)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .doOnSubscribe(this)
                        .doFinally(() -> loadingEvent.postValue(false))
                        .subscribe(new Observer<EResponse<BindDeviceList>>() {

                            @Override
                            public void onError(Throwable e) {
                                // Reached by a timeout, a failed deviceDown response turned into
                                // an error above, or a request error.
                                Log.d("DeviceInfoViewModel", "onNext: 失败了");
                                e.printStackTrace();
                                ToastUtils.showShortSafe("断开连接失败");
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(EResponse<BindDeviceList> deviceListRes) {
                                Log.d("DeviceInfoViewModel", "onNext: 进来了");
                                if (deviceListRes.isOk()) {
                                    // Matches by name against deviceInfo rather than by mac; only
                                    // a free entry counts as success. If another user already
                                    // holds the device, the loop finds no free entry and the
                                    // failure toast below is shown.
                                    for (BindDeviceInfo drive : deviceListRes.getData().getDrives()) {
                                        if (TextUtils.equals(drive.getName(), deviceInfo.getName())) {
                                            if (drive.getUser() == null) {
                                                // Releases the Bluetooth connection before leaving
                                                // the screen, since the device is no longer bound to
                                                // this account.
                                                BleManager.release();
                                                onBackPressed();/*返回*/
                                                return;
                                            }
                                        }
                                    }
                                }
                                ToastUtils.showShortSafe("断开连接失败");
                            }
                        });
            } else {
                model.deviceBind(mac)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnNext(response -> {
                        })
                        .flatMap(response -> {
                            if (response.isOk()) {
                                // The secret from the bind response is passed with the device
                                // serial number to ask for the state of this bind request.
                                return model.getBindState(deviceInfo.getSn(), ((DeviceBind) response.getData()).getSecret())
                                        .compose(RxUtils.schedulersTransformer())
                                        .repeatWhen(o -> o.flatMap(o1 -> {
                                            // bindState is written by onNext below, so each
                                            // completed poll repeats after two seconds only while
                                            // the last state seen was waiting; otherwise nothing
                                            // is emitted and no new poll starts.
                                            if (bindState == 0) {/*正在等待绑定*/
                                                return Observable.just(o1).delay(2, TimeUnit.SECONDS);
                                            }
                                            return Observable.empty();
                                        }));
                            }
                            return Observable.error(new Throwable(response.getMsg()));
                        })
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .takeUntil(r -> !r.isOk() || r.getData().getState() != 0)
                        .doOnSubscribe(subscription -> Log.d("AEKE_BLE", "正在绑定设备"))
                        .doFinally(() -> {
                            loadingEvent.postValue(false);
                        })
                        .subscribe(new Observer<EResponse<DeviceBindState>>() {

                            @Override
                            public void onComplete() {
                                Log.d("AEKE_BLE", "绑定运动镜已完成");
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                Log.e("AEKE_BLE", "绑定运动镜 onError: " + e.getCause());
                                ToastUtils.showShortSafe("网络异常，请重试");
                            }

                            @Override
                            public void onNext(EResponse<DeviceBindState> r) {
                                if (r.isOk()) {
                                    // Stored before the switch so the repeat check above sees the
                                    // new state.
                                    bindState = r.getData().getState();
                                    switch (bindState) {
                                        case 1:/*绑定成功*/
                                            // The local device record is updated to show the
                                            // current user as its holder, so the next screen
                                            // receives it already bound.
                                            deviceInfo.setOnline(true);
                                            deviceInfo.setStatus(1);
                                            DeviceUser user = new DeviceUser();
                                            user.setName(((AppApplication) getApplication()).getUserData().getNickname());
                                            user.setNo(((AppApplication) getApplication()).getUserData().getNo());
                                            deviceInfo.setUser(user);
                                            //跳转设备页面
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("device_info", deviceInfo);
                                            startContainerActivity(DeviceConnectedFragment.class.getCanonicalName(), bundle);
                                            // Closing this screen after starting the connected
                                            // screen keeps the user from navigating back to the
                                            // unbound view.
                                            finish();
                                            break;
                                        case 2:
                                            ToastUtils.showShortSafe("设备端拒绝绑定！");
                                            break;
                                        case 3:
                                            ToastUtils.showShortSafe("密钥已失效,请重试！");
                                            break;
                                        case 0:
                                            break;
                                    }
                                } else {
                                    ToastUtils.showShortSafe(r.getMsg());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Expects the state map to hold a String for "title" and "btn" and a Boolean for "isClick"; a
     * missing "isClick" fails on unboxing.
     */
    public void init(BindDeviceInfo item, String mac) {
        this.deviceInfo = item;
        this.mac = mac;
        Map<String, Object> state = item.getState(((AppApplication) getApplication()).getUserData().getNo());
        title.set((String) state.get("title"));
        buttonText.set((String) state.get("btn"));
        clickable.set((boolean) state.get("isClick"));
        if (TextUtils.equals("抢占", buttonText.get())) {
            occupyVisible.set(true);
            dialogMessage = "其他用户正在使用，是否打断并使用自己的账号连接？";
        } else if (TextUtils.equals("断开连接", buttonText.get())) {/*自己正在使用*/
            disconnectVisible.set(true);
            dialogMessage = "确定断开账号连接？";
        }
        idle.set(TextUtils.equals("空闲", title.get()));
        // Example: online and title not idle gives VISIBLE; offline, or idle, gives GONE.
        if (item.isOnline() && !idle.get()) {
            visibility.set(View.VISIBLE);
        } else {
            visibility.set(View.GONE);
        }
    }

    /**
     * 初始化BLE通知
     */
    private void initBLENotify() {
        // Skips setup while a live subscription exists, so calling this from both connectCommand
        // and sendBLEMsg opens one stream.
        if (notifySubscription == null || notifySubscription.isDisposed()) {
            receiveBuffer = new StringBuilder();
            notifySubscription = BleManager.getConnectionObservable()
                    .flatMap(connection -> connection.setupNotification(UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb")))
                    .flatMap(notificationObservable -> notificationObservable)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())// 订阅IO调度器，代表此Observable在io线程进行订阅操作产生事件。
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()) // 指定 主线程 接收并处理数据
                    .doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开启通知"))
                    .doFinally(() -> Log.d("AEKE_BLE", "通知开启已关闭"))
                    .subscribe(bytes -> {
                        String str = new String(bytes, StandardCharsets.UTF_8);
                        receiveBuffer.append(str);
                        Log.d("AEKE_BLE", "通知数据::" + receiveBuffer);
                        // Example: buffer holding a frame, the four-character delimiter, then a
                        // partial next frame gives the delimiter's position; only this one frame
                        // is handled per notification, and the partial tail waits for later
                        // chunks.
                        int index = receiveBuffer.indexOf("\\r\\n");
                        if (index != -1) {/*分割数据 */
                            String substring = receiveBuffer.substring(0, index);
                            // A JSON or missing-key error thrown here reaches the error handler
                            // below, which ends the subscription; the next initBLENotify call then
                            // starts a new one with an empty buffer.
                            JSONObject jsonObject = new JSONObject(substring);

                            int order = jsonObject.getInt("order");
                            int status = jsonObject.getInt("status");
                            if (order == 1000) {/*Wifi状态返回*/
                                if (status == 200) {
                                    String content = jsonObject.getString("content");
                                    JSONObject contentObject = new JSONObject(content);
                                    boolean isWifiConnect = contentObject.getBoolean("isWifiConnected");
                                    if (isWifiConnect) {//设备已经链接上Wifi
                                        // A Wi-Fi-connected device leads straight into
                                        // bindCommand, so the bind or unbind call follows without
                                        // a second tap.
                                        bindCommand.execute();
                                    } else {//设备未链接上Wifi
                                        ToastUtils.showShortSafe("检测到设备未连接WI-FI");
                                    }
                                } else {
                                    ToastUtils.showShortSafe("检测到设备未连接WI-FI");
                                }
                            }
                            // Adding 4 removes the delimiter along with the frame, leaving any
                            // following partial frame at the start of the buffer.
                            receiveBuffer.delete(0, index + 4);
                            Log.d("AEKE_BLE", "通知数据：" + substring + "::" + receiveBuffer.toString());
                        }
                    }, error -> ToastUtils.showShortSafe("设备连接异常，请重试"), () -> {
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the notification stream stops its callbacks from running bindCommand after the
        // view model is gone.
        if (notifySubscription != null) {
            notifySubscription.dispose();
        }
    }

    /**
     * 发送蓝牙数据
     */
    public void sendBLEMsg(byte[] bytes) {
        // Ensures the notification stream is open before writing, so any reply to this write can
        // be received.
        initBLENotify();
        // The long-write builder writes the bytes to the write characteristic, and a failed write
        // operation is retried per RetryWithDelay; take(1) ends the stream after the first write
        // result.
        BleManager.getConnectionObservable()
                .flatMap(connection -> connection
                        .createNewLongWriteBuilder()
                        .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                        .setBytes(bytes)
                        .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                        .build())
                .take(1).doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开始发送蓝牙数据"))
                .subscribe(characteristic -> {

                }, error -> {
                    // Called for a connection error or a write that still fails after the retries;
                    // the write result itself is ignored.
                    ToastUtils.showShortSafe("数据发送失败，请重试");
                    Log.e("AEKE_BLE", "数据发送失败, " + error.getLocalizedMessage());
                }, () -> {
                    Log.d("AEKE_BLE", "发送蓝牙数据结束");
                });
    }
}
