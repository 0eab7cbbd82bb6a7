/*
 * Runs a device-list screen that starts two Bluetooth flows and one Wi-Fi flow. Tapping the title
 * area checks the user's profile, then goes through Bluetooth permissions and adapter state to
 * open a bind screen. A select event from the view model first checks Wi-Fi, location services and
 * fine-location permission. It then either shows a Wi-Fi list dialog or scans for a device whose
 * advertised name matches the view model's chosen entry, connects to it and runs the view model's
 * init command. Both scan paths share the isScanning flag, and each path's state subscription is
 * kept in its own disposable.
 */
package com.welvilin.fitness.ui.fragment.mine.device;

import androidx.annotation.Nullable;
import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.device.bind.BindBalanceFragment;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.ScanSettings;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.quanolin.vtble.BaseScale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.BleManager;
import unnamed.DeviceInfo;
import unnamed.FragmentMineDeviceBinding;
import unnamed.LoadingDialog;
import com.polidea.rxandroidble3.LogOptions;
import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import unnamed.WifiListDialog;

public class MyDeviceFragment extends BaseFragment<FragmentMineDeviceBinding, MyDeviceViewModel> {
    private static final String TAG = "MyDeviceFragment";

    /**
     * Preference keys used with CommonUtils.expireWithPermissions to decide whether a permission
     * may be requested again. A denial that may still show a rationale stores the current time
     * under one of them through SpUtils.
     */
    private final String PER_WIFI = "permission_wifi";

    private final String PER_BLE = "permission_ble";

    private final String PER_BLE_CONNECT = "permission_ble_connect";

    /**
     * Guards both synchronized scan methods so only one scan or bind navigation starts at a time.
     * bleScanM clears it in doFinally. bleScan never clears it, so onResume and the title tap
     * reset it.
     */
    private boolean isScanning = false;

    /**
     * Read from the fragment arguments, -1 when the "index" key is absent, and copied to the
     * application object.
     */
    private int index;

    private boolean mIsGoToWeight = false;

    private RxPermissions rxPermissions;

    private ICDevice device;

    private BaseScale mDevice;

    private ArrayList<DeviceInfo> list;

    private Timer mTimer = new Timer();

    private WifiListDialog dialog;

    private LoadingDialog loading;

    private RxBleClient rxBleClient;

    private LifecycleProvider<Lifecycle.Event> provider;

    /**
     * Address of the matched device. bleScanM empties it before each scan, and its completion
     * handler treats a still-empty value as no device found.
     */
    private String mac;

    /**
     * Holds the state-change subscription of the title-tap flow. It is disposed before each new
     * subscription so repeated taps do not stack listeners, and again in onDestroy.
     */
    private Disposable balanceStateDisposable;

    /**
     * Same role as balanceStateDisposable, but for the select-event flow started by checkBLE.
     */
    private Disposable checkStateDisposable;

    @SuppressLint("RxSubscribeOnError")
    private void balance() {
        RxBleClient.updateLogOptions(new LogOptions.Builder().setLogLevel(3).build());
        // A fresh client replaces the field on each call, so checkBLE and this method each use
        // whichever client was created last.
        rxBleClient = RxBleClient.create(getContext());

        if (balanceStateDisposable != null)
            balanceStateDisposable.dispose();
        // RxAndroidBle's observeStateChanges does not emit the current state, only later changes.
        // This branch therefore fires when Bluetooth becomes ready afterwards, for example after
        // startBLE turns the adapter on.
        balanceStateDisposable = rxBleClient.observeStateChanges()
                .switchMap(
                        state -> {
                            switch (state) {
                                case READY:
                                    bleScan();
                                    break;
                                case BLUETOOTH_NOT_AVAILABLE:
                                case LOCATION_PERMISSION_NOT_GRANTED:
                                case BLUETOOTH_NOT_ENABLED:
                                case LOCATION_SERVICES_NOT_ENABLED:
                                    break;

                            }
                            // The switchMap never emits items; the subscription exists only for
                            // the side effect of calling bleScan on READY.
                            return Observable.empty();
                        }
                )
                .subscribe(t -> {
                }, t -> {
                });


        // Both the connect and the scan runtime permissions must be held; if either is missing,
        // the request path runs instead of starting Bluetooth directly.
        if (!rxBleClient.isConnectRuntimePermissionGranted() || !rxBleClient.isScanRuntimePermissionGranted()) {
            // When expireWithPermissions returns false, no request is made and the user is only
            // pointed to the app settings.
            if (!CommonUtils.expireWithPermissions(PER_BLE_CONNECT)) {
                ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            } else {
                // Connect and scan permissions are merged into one array, so requestEachCombined
                // reports a single combined result.
                List<String> perms = new ArrayList<>(Arrays.asList(rxBleClient.getRecommendedConnectRuntimePermissions()));
                perms.addAll(Arrays.asList(rxBleClient.getRecommendedScanRuntimePermissions()));
                rxPermissions.requestEachCombined(perms.toArray(new String[0]))
                        .subscribe(t -> {
                            // With RxPermissions, granted is true only when every permission in
                            // the combined request was granted.
                            // shouldShowRequestPermissionRationale is true when at least one was
                            // denied without "don't ask again". The last branch covers a permanent
                            // denial.
                            if (t.granted) {
                                startBLE();
                            } else if (t.shouldShowRequestPermissionRationale) {
                                SpUtils.getInstance().put(PER_BLE, System.currentTimeMillis());
                                ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            } else {
                                ToastUtils.showShortSafe("您尚未授权AEKE APP访问您的位置/蓝牙权限，无法正常使用");
                            }
                        });
            }
        } else {
            startBLE();
        }
    }

    /**
     * Does not scan. It opens BindBalanceFragment in a container activity and sets isScanning, so
     * a repeated READY or call navigates only once until the flag is reset.
     */
    private synchronized void bleScan() {
        if (isScanning) {
            return;
        }
        isScanning = true;
        viewModel.startContainerActivity(BindBalanceFragment.class.getCanonicalName());
    }

    private synchronized void bleScanM() {
        if (isScanning) {
            return;
        }
        isScanning = true;
        mac = "";
        // Finds the device by name. The scan is cut off after 6 seconds, only results whose
        // non-empty advertised name equals viewModel.getChose_inf().getName() pass, and take(1)
        // stops at the first match. Example: no match within 6 seconds ends with completion while
        // mac is still empty, so the not-found toast shows. bindToLifecycle also ends the scan
        // with the fragment's lifecycle.
        rxBleClient.scanBleDevices(
                new ScanSettings.Builder()
                        // low latency scan mode
                        .setScanMode(2)
                        // report all matches
                        .setCallbackType(1)
                        .build()
        )
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(zj -> ToastUtils.showShortSafe("连接中..."))
                .take(6, TimeUnit.SECONDS)
                .filter(up -> !TextUtils.isEmpty(up.getScanRecord().getDeviceName()) &&
                        TextUtils.equals(up.getScanRecord().getDeviceName(),
                                viewModel.getChose_inf().getName()))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so a later call can scan
                    // again in any of these cases.
                    isScanning = false;
                })
                .subscribe(up -> {
                    // take(1) delivers this item before completion, so mac is set before the
                    // completion handler checks it and the not-found toast is skipped.
                    mac = up.getBleDevice().getMacAddress();
                    Log.e(TAG, "MAC:" + mac);
                    connectBLE(mac);
                }, t -> {
                }, () -> {
                    if (TextUtils.isEmpty(mac)) {
                        ToastUtils.showShortSafe("未发现运动镜");
                    }
                });
    }

    @SuppressLint("RxSubscribeOnError")
    private void checkBLE() {
        // rxPermissions is created if absent, because the request below dereferences it.
        rxBleClient = RxBleClient.create(getContext());
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(this);
        if (checkStateDisposable != null)
            checkStateDisposable.dispose();
        // Same pattern as in balance(), but READY starts the name-matching scan, and the switch
        // runs on the main thread.
        checkStateDisposable = rxBleClient.observeStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(
                        state -> {
                            switch (state) {
                                case READY:
                                    Log.d(TAG, "开始扫描蓝牙");
                                    bleScanM();
                                    break;
                                case BLUETOOTH_NOT_AVAILABLE:
                                case LOCATION_PERMISSION_NOT_GRANTED:
                                case BLUETOOTH_NOT_ENABLED:
                                case LOCATION_SERVICES_NOT_ENABLED:
                                    break;

                            }
                            return Observable.empty();
                        }
                ).subscribe();

        if (!rxBleClient.isConnectRuntimePermissionGranted() || !rxBleClient.isScanRuntimePermissionGranted()) {
            if (!CommonUtils.expireWithPermissions(PER_BLE_CONNECT))
                ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            else {
                List<String> perms = new ArrayList<>(Arrays.asList(rxBleClient.getRecommendedConnectRuntimePermissions()));
                perms.addAll(Arrays.asList(rxBleClient.getRecommendedScanRuntimePermissions()));
                rxPermissions.requestEachCombined(perms.toArray(new String[0]))
                        .subscribe(t -> {
                            if (t.granted) {
                                startBLEM();
                            } else if (t.shouldShowRequestPermissionRationale) {
                                // A denial that may still show a rationale stores its time under
                                // PER_BLE_CONNECT, the key checked at the top of both Bluetooth
                                // paths.
                                SpUtils.getInstance().put(PER_BLE_CONNECT, System.currentTimeMillis());
                                ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            } else {
                                ToastUtils.showShortSafe("您尚未授权AEKE APP访问您的位置/蓝牙权限，无法正常使用");
                            }
                        });
            }
        } else {
            startBLEM();
        }
    }

    /**
     * Clears the view model's notification subscription and resets BleManager, then pauses the
     * calling thread for 500 ms before building a new connection to the given address.
     */
    private void connectBLE(String mac) {
        if (viewModel.bleNotifyDisposable != null)
            viewModel.bleNotifyDisposable.dispose();
        BleManager.reset();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        RxBleDevice bleDevice = rxBleClient.getBleDevice(mac);
        // Runs before both subscriptions below, which work on this same bleDevice; the second one
        // reads BleManager's connection observable.
        BleManager.prepareConnectionObservable(bleDevice);
        // The filter passes only CONNECTED, and takeUntil emits that first CONNECTED and then
        // completes. So initCommand runs once per connectBLE call, and the completion log follows
        // it.
        BleManager.addDisposable(bleDevice.observeConnectionStateChanges()
                .filter(state ->
                        state == RxBleConnection.RxBleConnectionState.CONNECTED)
                .takeUntil(state ->
                        state == RxBleConnection.RxBleConnectionState.CONNECTED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    Log.d("AEKE_BLE", "蓝牙监听, " + state);
                    viewModel.initCommand.execute();
                }, e -> {
                    Log.e("AEKE_BLE", "蓝牙监听失败, " + e.getLocalizedMessage());
                }, () -> {
                    Log.d("AEKE_BLE", "蓝牙监听已关闭");
                }));
        // If the device is already in the bonded set, a toast is shown and the connection is
        // filtered out, so service discovery is skipped. Otherwise services are discovered and the
        // result is ignored.
        BleManager.addDisposable(BleManager.getConnectionObservable()
                .subscribeOn(Schedulers.io())
                .filter(connection -> {
                    boolean contains = rxBleClient.getBondedDevices().contains(bleDevice);
                    if (contains) {
                        ToastUtils.showShortSafe("该设备蓝牙已配对！");
                    }
                    return !contains;
                })
                .flatMapSingle(RxBleConnection::discoverServices)
                .subscribe(
                        n -> {
                        }, e -> {
                            Log.e("AEKE_BLE", "蓝牙连接失败, onError" + e.getLocalizedMessage());
                            // An error while BleManager reports a live connection is treated as a
                            // disconnect and releases the manager; any other error is reported as
                            // a failed connection.
                            if (BleManager.isConnect()) {
                                ToastUtils.showShortSafe("蓝牙连接已断开");
                                BleManager.release();
                            } else {
                                ToastUtils.showShortSafe("蓝牙连接失败，请重试");
                            }
                        }, () -> {
                            Log.d("AEKE_BLE", "蓝牙连接已断开");
                        }
                )
        );
    }

    /**
     * selectEvent 3 goes straight to the Bluetooth check. Any other value shows the Wi-Fi dialog,
     * whose click handler runs checkBLE for 1 and the view model's checkWifiCommand otherwise.
     * Example: 2 leads to the dialog, then checkWifiCommand. The comparisons unbox the Integer, so
     * a null value throws.
     */
    private void getWifi(Integer selectEvent) {
        if (selectEvent == 3) {
            checkBLE();
        } else {
            dialog = new WifiListDialog(getContext(), viewModel.getDialogTitle(), v -> {
                if (selectEvent == 1) {
                    checkBLE();
                } else {
                    viewModel.checkWifiCommand.execute();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * When the adapter is off, it is only enabled here. The scan then starts from the READY
     * transition seen by balance()'s state subscription.
     */
    private void startBLE() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        } else {
            bleScan();
        }
    }

    /**
     * Same as startBLE, but the READY transition reaches bleScanM through checkBLE's subscription.
     */
    private void startBLEM() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        } else {
            bleScanM();
        }
    }

    /**
     * Checks run in a fixed order: Wi-Fi connection, then location services, then fine-location
     * permission. The first failing check shows a toast and stops. Even selectEvent 3, which never
     * shows the Wi-Fi dialog, must pass them all.
     */
    private void verifyWifi(Integer selectEvent) {
        if (NetworkUtils.isWifi(getContext())) {
            if (CommonUtils.checkGPSIsOpen(getContext())) {
                // rxPermissions must already exist, which initData ensures before any select event
                // is observed.
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    getWifi(selectEvent);
                } else {
                    if (!CommonUtils.expireWithPermissions(PER_WIFI)) {
                        ToastUtils.showShortSafe("WIFI权限已被拒绝,可在应用权限设置界面中开启。");
                    } else {
                        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(t -> {
                                    if (t.granted) {
                                        getWifi(selectEvent);
                                    } else if (t.shouldShowRequestPermissionRationale) {
                                        SpUtils.getInstance().put(PER_WIFI, System.currentTimeMillis());
                                        ToastUtils.showShortSafe("WIFI权限已被拒绝,无法获取WIFI列表。");
                                    } else {
                                        ToastUtils.showShortSafe("您尚未授权AEKE APP访问您的位置/蓝牙权限，无法正常使用");
                                    }
                                });
                    }
                }
            } else {
                ToastUtils.showShortSafe("检测到未开启位置信息服务");
            }
        } else {
            ToastUtils.showShortSafe("检测到未连接WIFI");
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.setRightIconVisible(View.VISIBLE);
        binding.toolbarInclude.rightImage.setBackgroundResource(R.mipmap.balance_add);
        viewModel.init();
        // With no item animator, list item updates are redrawn without animation.
        binding.deviceList.setItemAnimator(null);

        rxPermissions = new RxPermissions(this);
        binding.titleLayout.setOnClickListener(v -> {
            UserData userData = ((AppApplication) getActivity().getApplication()).getUserData();
            // Any negative height, weight or age blocks the bind flow until the profile is filled
            // in.
            if (userData.getHeight() < 0 || userData.getWeight() < 0 || userData.getAge() < 0) {
                ToastUtils.showShortSafe("请先完善年龄、身高、体重信息！");
            } else {
                // Resets the flag so an earlier bleScan, which never clears it, does not block
                // this tap.
                isScanning = false;
                balance();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index", -1);
            ((AppApplication) getActivity().getApplication()).setIndex(index);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each select event posted by the view model starts the Wi-Fi and permission checks in
        // verifyWifi.
        viewModel.selectEvent.observe(this, v -> {
            verifyWifi(v);
        });
        // True lazily creates and shows the loading dialog. False hides it and also closes the
        // Wi-Fi list dialog if one was created.
        viewModel.loadingEvent.observe(this, v -> {
            if (v) {
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                if (loading != null) {
                    loading.dismiss();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * The view model comes from an application-level store and outlives this fragment, so its
     * notification subscription is disposed here together with both state subscriptions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        if (loading != null) {
            loading.dismiss();
        }
        if (viewModel.bleNotifyDisposable != null)
            viewModel.bleNotifyDisposable.dispose();
        if (balanceStateDisposable != null)
            balanceStateDisposable.dispose();
        if (checkStateDisposable != null)
            checkStateDisposable.dispose();

    }

    /**
     * Runs each time the screen becomes visible, for example on return from the bind screen. It
     * clears both flags and reloads the device list.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.setTitleText("我的设备");
        mIsGoToWeight = false;
        isScanning = false;
        viewModel.getDeviceList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is added as a lifecycle observer and given a new lifecycle provider on
        // every start.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(AndroidLifecycle.createLifecycleProvider(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_device;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public MyDeviceViewModel initViewModel() {
        // The provider created here is the one bleScanM binds its scan to. The view model is taken
        // from the application's ViewModelStore under the fixed key "BALANCE_VIEW_MODEL", so every
        // instance of this fragment gets the same view model.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        //传入Application级别的viewModelStore,保证唯一
        ViewModelProvider viewModelProvider = new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory);
        //通过ViewModelProvider来创建一个ViewModel，内部会自动将ViewModel进行缓存
        MyDeviceViewModel balance = viewModelProvider.get("BALANCE_VIEW_MODEL", MyDeviceViewModel.class);
        return balance;
    }
}
