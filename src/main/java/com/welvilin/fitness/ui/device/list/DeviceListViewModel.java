/*
 * Manages the path from a scanned Bluetooth device to a device bound on the server, reporting each
 * step through observable fields and single events. init builds one item view model per named
 * device. startBLENotify opens a notification stream on one characteristic and then writes a query
 * to another. Replies are buffered and parsed as JSON, and their order codes move the user to the
 * next page. A successful Wi-Fi reply starts bindDeviceCommand, which asks the server to bind and
 * polls until a final state arrives. The Bluetooth side and the server side share sn,
 * selectedDevice, progress and the notify buffer.
 */
package com.welvilin.fitness.ui.device.list;

import androidx.annotation.NonNull;
import io.reactivex.Observable;
import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.data.entity.DeviceBindState;
import com.welvilin.fitness.data.entity.DeviceUser;
import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.device.connect.DeviceConnectFragment;
import com.welvilin.fitness.ui.device.connected.DeviceConnectedFragment;
import com.welvilin.fitness.ui.device.connecting.DeviceConnectingFragment;
import com.welvilin.fitness.ui.device.send.DeviceSendFragment;
import com.welvilin.fitness.utils.RetryWithDelay;
import com.polidea.rxandroidble3.RxBleClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.NetworkUtils;
import unnamed.DataRepository;
import io.reactivex.Observer;
import unnamed.BleManager;
import io.reactivex.disposables.Disposable;

/**
 * 设备列表ViewModel
 */
public class DeviceListViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Fixed key used with the application's ViewModelStore, so any caller passing it gets this one
     * shared instance.
     */
    public static final String VIEW_MODEL_KEY = "device_view_model_key";

    /**
     * Filled in only when binding succeeds, then passed as a parcelable to the connected page.
     */
    public BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
    public ObservableField<String> deviceNameField = new ObservableField<>("");
    /**
     * Must hold a device before bindDeviceCommand runs, because that command reads its name and
     * address without a null check.
     */
    public ObservableField<BluetoothDevice> selectedDevice = new ObservableField<>();
    public ObservableList<DeviceItemViewModel> deviceItems = new ObservableArrayList<>();   //已扫描设备列表

    public ItemBinding<DeviceItemViewModel> itemBinding = ItemBinding.of(48, R.layout.device_item_view);


    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");
    /**
     * Set from the device-info reply; the list fragment clears it on each resume.
     */
    public ObservableField<String> userId = new ObservableField<>("");

    /**
     * Steps seen in the code: 40 on order 1001, 60 when Wi-Fi succeeds, 80 when the bind request
     * is accepted, 100 when bound.
     */
    public ObservableInt progress = new ObservableInt(0);//当前需要显示的数字
    public ObservableInt progressMax = new ObservableInt(100);//最大值
    /**
     * Posted true when a bind attempt starts and false in doFinally, whatever the outcome.
     */
    public SingleLiveEvent<Boolean> bindingEvent = new SingleLiveEvent<>();
    /**
     * Only ever posts an empty string: at the end of a bind attempt, on a Wi-Fi failure and on a
     * notification error.
     */
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();

    /**
     * The selected device's Bluetooth address, used as the serial number for both server calls.
     */
    private String sn;
    /**
     * Last final state from the server: 1 bound, 2 refused by the device, 3 secret expired.
     */
    private int bindState = 0;


    public RxBleClient bleClient;
    /**
     * Public so the fragment can dispose it; initBLENotify opens a new subscription whenever this
     * is null or disposed.
     */
    public io.reactivex.rxjava3.disposables.Disposable bleNotifyDisposable;
    /**
     * Gathers notification chunks until a full delimited message has arrived.
     */
    private StringBuilder notifyBuffer;


    public DeviceListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Moves on only when the phone is on Wi-Fi and wifiName is not the string resource used for
     * the no-Wi-Fi case; otherwise it shows a toast.
     */
    public BindingCommand wifiCheckCommand = new BindingCommand<>(() -> {
        if (NetworkUtils.isWifi(getApplication()) && !TextUtils.equals(wifiName.get(), getApplication().getString(R.string.no_wifi))) {
            startContainerActivity(DeviceSendFragment.class.getCanonicalName());
        } else {
            ToastUtils.showShortSafe("检测到未连接WIFI");
        }
    });


    /**
     * Devices whose name is empty are left out. If several devices match BleManager.deviceName(),
     * the last match sets deviceNameField.
     */
    @SuppressLint("MissingPermission")
    public void init(List<BluetoothDevice> bleScanResults) {
        deviceItems.clear();
        for (int i = 0; i < bleScanResults.size(); i++) {
            BluetoothDevice device = bleScanResults.get(i);
            if (TextUtils.isEmpty(device.getName())) continue;
            DeviceItemViewModel itemViewModel = new DeviceItemViewModel(this, model, device);
            if (TextUtils.equals(device.getName(), BleManager.deviceName())){
                deviceNameField.set(device.getName());
            }
            deviceItems.add(itemViewModel);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // One client per view model instance, created when the view model is created.
        bleClient = RxBleClient.create(getApplication());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    public BindingCommand bindDeviceCommand = new BindingCommand<>(() -> {
        // Shows the binding indicator before any network call starts.
        bindingEvent.postValue(true);
        selectedDevice.get().getName().split("-");
        sn = selectedDevice.get().getAddress();
        Log.d("AEKE_BLE", "绑定运动镜,sn is: " + sn);
        // Request binding, then poll getBindState every 2 s after each reply completes. Replies
        // with state 0 are dropped as still pending. take(1) completes the whole chain on the
        // first final state; the timeout fails it if none arrives within 20 s.
        model.deviceBind(sn)
                .compose(RxUtils.schedulersTransformer())
                .flatMap(response -> {
                    // The secret returned by the bind request is what the later state polls
                    // authenticate with.
                    if (response.isOk()) {
                        progress.set(80);
                        return model.getBindState(sn, response.getData().getSecret())
                                .compose(RxUtils.schedulersTransformer())
                                .repeatWhen(completed -> completed.delay(2, TimeUnit.SECONDS));

                    } else {
                        // A rejected request skips polling; the error reaches onError and shows
                        // the generic failure toast.
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .filter(response -> response.isOk() && response.getData() != null && response.getData().getState() != 0) //过滤，状态不为0
                .take(1)
                .timeout(20, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    Log.d("AEKE_BLE", "正在绑定设备");
                })
                .doFinally(() -> {
                    // doFinally runs on completion, error or timeout alike, so the indicator is
                    // always hidden.
                    bindingEvent.postValue(false);
                    messageEvent.postValue("");
                })
                .subscribe(new Observer<EResponse<DeviceBindState>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(EResponse<DeviceBindState> response) {
                        // Example: polls answer state 0, 0, 1 at about 0, 2 and 4 s. The filter
                        // drops both zeros, take(1) passes the 1 here, and the chain completes
                        // well inside the 20 s timeout.
                        if (response.isOk() && response.getData() != null) {
                            bindState = response.getData().getState();
                            switch (bindState) {
                                // Builds the device record with the current app user as host and
                                // marks it as the first binding. It sets finishEvent before
                                // opening the connected page, so the current activity is closed
                                // first.
                                case 1://成功
                                    BleManager.setHasBLE(true);
                                    progress.set(100);
                                    bindDeviceInfo.setName(selectedDevice.get().getName());
                                    bindDeviceInfo.setWifi(wifiName.get());
                                    bindDeviceInfo.setOnline(true);
                                    bindDeviceInfo.setStatus(1);
                                    bindDeviceInfo.setSn(sn);

                                    DeviceUser host = new DeviceUser();
                                    host.setName(((AppApplication) getApplication()).getUserData().getNickname());
                                    host.setNo(((AppApplication) getApplication()).getUserData().getNo());
                                    bindDeviceInfo.setUser(host);
                                    bindDeviceInfo.setFirst(true);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("device_info", bindDeviceInfo);
                                    finishEvent.setValue(true);// 关闭当前页面
                                    startContainerActivity(DeviceConnectedFragment.class.getCanonicalName(), bundle);
                                    break;
                                case 2://失败
                                    // States 2 and 3 only show a toast; the chain has still
                                    // completed, so the user must start again.
                                    ToastUtils.showShortSafe("设备端拒绝绑定");
                                    break;
                                case 3://失败
                                    ToastUtils.showShortSafe("密钥已失效,请重试");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached for a refused bind request, network errors and the 20 s timeout.
                        t.printStackTrace();
                        Log.e("AEKE_BLE", "绑定运动镜 onError: " + t.getCause());
                        ToastUtils.showShortSafe("设备绑定失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("AEKE_BLE", "绑定运动镜已完成");
                    }
                });
    });


    /**
     * 发送蓝牙数据
     */
    public void sendBLEMsg(byte[] buffer) {
        // Opens the reply stream first so an answer to this write cannot be missed. If the stream
        // is already live, the call does nothing.
        initBLENotify();
        BleManager.getConnectionObservable()
                .flatMap(rxBleConnection -> rxBleConnection
                        .createNewLongWriteBuilder()
                        .setCharacteristicUuid(UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))
                        .setBytes(buffer)
                        .setWriteOperationRetryStrategy(new RetryWithDelay(3, 1))
                        .build())
                .take(1).doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开始发送蓝牙数据"))
                .subscribe(bytes -> {
                }, throwable -> {
                    ToastUtils.showShortSafe("数据发送失败！");
                    Log.e("AEKE_BLE", "数据发送失败, " + throwable.getLocalizedMessage());
                }, () -> Log.d("AEKE_BLE", "发送蓝牙数据结束"));
    }

    private void initBLENotify() {
        // At most one live subscription is kept. A new one starts with an empty buffer, so any
        // partial message from an ended stream is discarded.
        if (bleNotifyDisposable == null || bleNotifyDisposable.isDisposed()) {
            notifyBuffer = new StringBuilder();
            // setupNotification emits an Observable of byte chunks, which the second flatMap
            // flattens into a single stream of chunks.
            bleNotifyDisposable = BleManager.getConnectionObservable()
                    .flatMap(rxBleConnection -> rxBleConnection
                            .setupNotification(UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb")))
                    .flatMap(notificationObservable -> notificationObservable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开启通知"))
                    .doFinally(() -> Log.d("AEKE_BLE", "通知开启已关闭"))
                    .subscribe(bytes -> {
                                String msg = new String(bytes, StandardCharsets.UTF_8);
                                notifyBuffer.append(msg);
                                Log.d("AEKE_BLE", "通知数据::" + notifyBuffer);
                                // The delimiter is the four literal characters backslash, r,
                                // backslash, n, matching what startBLENotify sends. Example: for a
                                // buffer of {"order":1001,"status":200} followed by the delimiter
                                // and {"or, index is 27. The message is its first 27 characters,
                                // and deleting up to 31 leaves {"or. Only one message is handled
                                // per chunk.
                                int index = notifyBuffer.indexOf("\\r\\n");
                                if (index != -1) {
                                    final String str = notifyBuffer.substring(0, index);
                                    // A malformed message or a missing key throws here, which
                                    // RxJava routes to the error handler below and which ends the
                                    // subscription.
                                    JSONObject notifyData = new JSONObject(str);
                                    int order = notifyData.getInt("order");
                                    int status = notifyData.getInt("status");

                                    // Orders other than these three are ignored but still removed
                                    // from the buffer.
                                    switch (order) {
                                        case 1002://WI-FI配置结果，成功后绑定设备
                                            if (status == 200) {
                                                progress.set(60);
                                                ToastUtils.showShortSafe("WI-FI配置成功");
                                                // Wi-Fi success leads straight into server binding,
                                                // so selectedDevice must already be set.
                                                bindDeviceCommand.execute();
                                            } else {
                                                Log.d("AEKE_BLE", "设备连接WIFI失败：" + status);
                                                ToastUtils.showShortSafe("WI-FI密码错误", 1);
                                                messageEvent.postValue("");
                                            }
                                            break;
                                        case 1001:
                                            progress.set(40);
                                            break;
                                        case 1000://查询设备信息结果
                                            if (status == 200) {
                                                // content is itself a JSON string, parsed a second
                                                // time; userId and isWifiConnected must both be
                                                // present.
                                                final String content = notifyData.getString("content");
                                                final JSONObject contentJson = new JSONObject(content);
                                                userId.set(contentJson.getString("userId"));
                                                final boolean isWifiConnected = contentJson.getBoolean("isWifiConnected");
                                                if (isWifiConnected) {//已连接WIFI
                                                    // A device already on Wi-Fi skips Wi-Fi setup;
                                                    // otherwise the user is sent to enter credentials.
                                                    startContainerActivity(DeviceConnectingFragment.class.getCanonicalName());
                                                } else {//未连接
                                                    startContainerActivity(DeviceConnectFragment.class.getCanonicalName());
                                                }
                                            } else {
                                                ToastUtils.showShortSafe("查询设备信息失败！");
                                            }
                                            break;
                                    }
                                    notifyBuffer.delete(0, index + 4);
                                    Log.d("AEKE_BLE", "通知数据：" + str + "::" + notifyBuffer.toString());
                                }
                            },
                            throwable -> {
                                // Runs when enabling notifications fails, the connection drops or
                                // a message fails to parse. The disposable is then disposed, so
                                // the next send opens a new stream.
                                ToastUtils.showShortSafe("设备连接异常，请重试");
                                Log.d("AEKE_BLE", "通知开启失败或已断开，" + throwable.getMessage());
                                messageEvent.postValue("");
                            },
                            () -> {

                            });
        }
    }

    /**
     * 开启notification
     */
    public void startBLENotify() {
        // Opens the reply stream, then after 500 ms writes the device-info query whose reply,
        // order 1000, picks the next page.
        initBLENotify();
        //延时500毫秒发送
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> sendBLEMsg("{\"order\":1000}\\r\\n".getBytes(StandardCharsets.UTF_8)));
    }
}
