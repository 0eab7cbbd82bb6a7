/*
 * Controls a paired camera device over Bluetooth LE and shows shared photos in a list. init fills
 * the list from DataDict.sharePhotoList and, if a connection already exists, starts listening for
 * notifications. powerCommand writes a JSON power command through sendBLEMsg, and the device's
 * reply, parsed in startBLENotify, is what updates powerOn. Without a connection, sending falls
 * back to getDeviceList, which looks up the user's online bound device over the network. The
 * notification subscription is kept in notifyDisposable and released in onDestroy.
 */
package com.welvilin.fitness.ui.fragment.home.camera;

import androidx.annotation.NonNull;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.data.entity.BindDeviceList;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.utils.DataDict;
import com.welvilin.fitness.utils.RetryWithDelay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BleManager;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.ImageItemViewModel;
import io.reactivex.Observer;

public class CameraViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent eventBus = new SingleLiveEvent<>();

    public BindingCommand powerCommand;
    public BindingCommand finishCommand;

    /**
     * Holds the power state last reported by the device. In this class only an order 1006
     * notification changes it; pressing the power button does not.
     */
    public ObservableBoolean powerOn = new ObservableBoolean(true);
    public ObservableInt visibility = new ObservableInt(View.GONE);

    /**
     * Carries the name of the first online device bound to the current user, as found by
     * getDeviceList.
     */
    public SingleLiveEvent<String> deviceNameEvent = new SingleLiveEvent<>();

    //添加Item
    public ObservableList<ImageItemViewModel> items = new ObservableArrayList<>();
    //添加ItemBinding
    public ItemBinding<ImageItemViewModel> itemBinding = ItemBinding.of(48, R.layout.image_item_view);

    /**
     * Holds the latest notification subscription from startBLENotify, which onDestroy disposes.
     */
    public io.reactivex.rxjava3.disposables.Disposable notifyDisposable; // 蓝牙通知
    /**
     * Accumulates decoded notification text until a terminator arrives; startBLENotify recreates
     * it empty on each call.
     */
    private StringBuilder receivedBuffer; //数据接收

    public CameraViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        powerCommand = new BindingCommand<>(() -> {
            // Requests the opposite of the current state: with powerOn true the content is "0",
            // otherwise "1". The terminator is the four literal characters backslash, r,
            // backslash, n, which startBLENotify looks for in replies. Example: powerOn true sends
            // {"content":"0","order":1006}\r\n.
            String content = String.format("{\"content\":\"%s\",\"order\":1006}\\r\\n", powerOn.get() ? "0" : "1");
            sendBLEMsg(content.getBytes(StandardCharsets.UTF_8));
        });

        finishCommand = new BindingCommand<>(() -> finish());
    }

    /**
     * Runs only when sending finds no connection. It fetches bound devices and publishes the name
     * of the first one that is online and whose user number matches the logged-in user. Otherwise
     * it shows a not-connected toast, or the server message when the response is not OK.
     */
    private void getDeviceList() {
        final String userNo = ((AppApplication) getApplication()).getUserData().getNo();
        ((DataRepository) model).getBindDevice()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(CameraViewModel.this)
                .subscribe(new Observer<EResponse<BindDeviceList>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<BindDeviceList> eResponse) {
                        if (eResponse.isOk()) {
                            // The return stops at the first match, so later matching devices are
                            // ignored and the not-connected toast is skipped.
                            for (BindDeviceInfo device : eResponse.getData().getDrives()) {
                                if (device.isOnline() && TextUtils.equals(device.getUser().getNo(), userNo)) {
                                    deviceNameEvent.setValue(device.getName());
                                    return;
                                }
                            }
                            ToastUtils.showShortSafe("当前运动镜未连接");
                        } else {
                            ToastUtils.showShortSafe(eResponse.getMsg());
                        }
                    }
                });
    }

    public void init() {
        for (String urlPath : DataDict.sharePhotoList) {
            ImageItemViewModel itemViewModel = new ImageItemViewModel(this, urlPath);
            //单条数据的ViewModel绑定到Item
            items.add(itemViewModel);
        }

        // Notifications start only if a connection already exists when init runs; each call to
        // init also adds the photo items again.
        if (BleManager.isConnect()) {
            startBLENotify();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when init ran without a connection, since startBLENotify was never called.
        if (notifyDisposable != null) {
            notifyDisposable.dispose();
        }
    }

    /**
     * Writes data to characteristic ff12 with a long write, which lets a payload exceed one
     * packet. Without a connection nothing is written and the device lookup runs instead.
     */
    public void sendBLEMsg(byte[] data) {
        if (!BleManager.isConnect()) {
            getDeviceList();
            return;
        }

        // take(1) ends the chain after the first write result, and observeOn moves the success,
        // failure and completion callbacks to the main thread.
        BleManager.getConnectionObservable()
                .flatMap(connectionToUse ->
                        connectionToUse.createNewLongWriteBuilder()
                                .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                                .setBytes(data)
                                .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                                .build())
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    Log.d("AEKE_BLE", "开始发送蓝牙数据");
                })
                .subscribe(characteristic -> {
                }, throwable -> {
                    ToastUtils.showShortSafe("数据发送失败");
                    Log.e("AEKE_BLE", "数据发送失败, " + throwable.getLocalizedMessage());
                }, () -> {
                    Log.d("AEKE_BLE", "发送蓝牙数据结束");
                });
    }

    /**
     * Subscribes to notifications on characteristic ff11 and reassembles commands that arrive
     * split across packets. The second flatMap flattens the notification stream into raw byte
     * arrays. There is no observeOn, so the handler does not switch to the main thread.
     */
    public void startBLENotify() {
        // 接收数据
        receivedBuffer = new StringBuilder();
        notifyDisposable = BleManager.getConnectionObservable()
                .flatMap(connectionToUse -> connectionToUse.setupNotification(UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb")))
                .flatMap(notificationObservable -> notificationObservable)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开启通知"))
                .subscribe(bytes -> {
                    String data = new String(bytes, StandardCharsets.UTF_8);
                    receivedBuffer.append(data);
                    Log.d("AEKE_BLE", "通知数据::" + receivedBuffer);

                    // 指令数据结尾
                    int index = receivedBuffer.indexOf("\\r\\n");
                    // Only one complete command is taken per notification; any further complete
                    // command stays in the buffer until another chunk arrives. Example: for
                    // {"content":"1","order":1006} followed by the terminator, the index is 28,
                    // the command is the first 28 characters, and delete(0, 32) removes the
                    // command plus the four-character terminator.
                    if (index != -1) {
                        String command = receivedBuffer.substring(0, index);

                        // Malformed JSON or a missing order/content field is logged and the
                        // command is dropped; the subscription keeps running.
                        try {
                            JSONObject data_ = new JSONObject(command);
                            int order = data_.getInt("order");
                            String content = data_.getString("content");
                            // Other orders parse but are ignored. Any content other than "0"
                            // counts as on.
                            if (order == 1006) {
                                // 开关状态: content 0-关闭 1-打开
                                Log.d("AEKE_BLE", "命令执行：" + command);
                                powerOn.set(!TextUtils.equals(content, "0"));
                            }
                        } catch (JSONException e) {
                            Log.e("AEKE_BLE", "指令解析失败, " + command);
                        }

                        // Runs even when parsing failed, so a malformed command is discarded
                        // instead of staying at the front of the buffer.
                        receivedBuffer.delete(0, index + 4);
                        Log.d("AEKE_BLE", "通知数据：" + command + "::" + receivedBuffer.toString());
                    }
                }, throwable -> {
                    // An error ends the subscription, and nothing here restarts it.
                    Log.d("AEKE_BLE", "通知开启失败或已断开，" + throwable.getLocalizedMessage());
                }, () -> {
                    Log.d("AEKE_BLE", "通知开启已关闭");
                });
    }
}
