/*
 * Shows a bound device's details and, when the title button is tapped, runs a chain of checks that
 * ends in a Bluetooth LE connection to that device. The chain goes from verifyWifi to getWifi,
 * then checkBLE, startBLEM, bleScanM and connectBLE, and each step returns early with a toast when
 * its condition fails. The rxBleClient and lifecycle provider fields are shared across the chain,
 * so checkBLE and initViewModel must run before any scan or connect. A successful CONNECTED state
 * hands control back to the view model through connectCommand.
 */
package com.welvilin.fitness.ui.device.info;

import androidx.annotation.Nullable;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.MainActivity;
import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.BindDeviceInfo;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.ScanSettings;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.BleManager;
import unnamed.DeviceInfoBinding;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.ConfirmDialog;
import unnamed.ViewModelFactory;

public class DeviceInfoFragment extends BaseFragment<DeviceInfoBinding, DeviceInfoViewModel> {
    public static final String DEVICE_INFO = "device_info";
    /**
     * Read without null checks in initData, the click handlers and the scan filter, so callers
     * must pass a BindDeviceInfo under DEVICE_INFO.
     */
    private BindDeviceInfo info;
    private String bindDeviceInfoMac;
    /**
     * Created fresh on every checkBLE call; bleScanM and connectBLE use it, so they only work
     * after checkBLE has run.
     */
    private RxBleClient rxBleClient;
    /**
     * Set in initViewModel and used to tie the scan and adapter-state streams to this fragment's
     * lifecycle.
     */
    private LifecycleProvider<Lifecycle.Event> provider;
    private ConfirmDialog dialog;
    private LoadingDialog loading;
    private RxPermissions rxPermissions;
    /**
     * Emptied at the start of each scan; the scan's completion handler treats a still-empty value
     * as "device not found".
     */
    private String mac;
    /**
     * SpUtils keys that store the time of a denial where a rationale may be shown;
     * CommonUtils.expireWithPermissions is then checked before asking again.
     */
    private final String PER_WIFI = "permission_wifi";
    private final String PER_BLE = "permission_ble";
    private final String PER_BLE_CONNECT = "permission_ble_connect";
    /**
     * Guards bleScanM against overlapping scans, since both the READY state callback and startBLEM
     * can start one; cleared in doFinally.
     */
    private boolean isScanning = false;
    /**
     * Adapter-state subscription, replaced on each checkBLE call.
     */
    private Disposable stateDisposable;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            info = getArguments().getParcelable(DEVICE_INFO);
            bindDeviceInfoMac = getArguments().getString("MAC");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // true lazily builds and shows the loading dialog; false hides it and also closes the
        // confirm dialog if one exists.
        viewModel.loadingEvent.observe(this, show -> {
            if (show) {
                if (loading == null) {
                    loading = new LoadingDialog(getContext());
                }
                loading.show();
            } else {
                loading.dismiss();
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * Scans in low-latency mode for up to 6 seconds and keeps only results whose advertised name
     * equals info.getName(). The first match supplies the MAC for connectBLE. Scan errors are
     * ignored.
     */
    private synchronized void bleScanM() {
        if (isScanning) {
            return;
        }
        isScanning = true;

        // Reset so the completion handler can tell a timed-out scan from a matched one.
        mac = "";
        rxBleClient.scanBleDevices(new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build())
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ToastUtils.showShortSafe("连接中..."))
                .take(6, TimeUnit.SECONDS)
                .filter(result -> !TextUtils.isEmpty(result.getScanRecord().getDeviceName()) && TextUtils.equals(result.getScanRecord().getDeviceName(), info.getName()))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isScanning = false)
                .subscribe(result -> {
                    mac = result.getBleDevice().getMacAddress();
                    connectBLE(mac);
                }, throwable -> {
                }, () -> {
                    if (TextUtils.isEmpty(mac)) {
                        ToastUtils.showShortSafe("未发现运动镜");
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

    @Override
    public void initData() {
        super.initData();
        // Must run before viewModel.idle is read just below.
        viewModel.init(info, bindDeviceInfoMac);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBarMarginTop(binding.rootLayout).init();
        binding.titleView.setOnClickListener(view -> {
            verifyWifi();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Title button style: an offline device gets gray text and background; an online, idle
        // device gets white on black; an online, busy device gets black text on the solid shape.
        if (!info.isOnline()) {
            binding.titleView.setTextColor(getResources().getColor(R.color.btn_gary, null));
            binding.titleView.setBackground(getResources().getDrawable(R.drawable.shape_radius_18_gray, null));
        } else {
            if (viewModel.idle.get()) {
                binding.titleView.setTextColor(getResources().getColor(R.color.white, null));
                binding.titleView.setBackground(getResources().getDrawable(R.drawable.shape_radius_18_black, null));
            } else {
                binding.titleView.setTextColor(getResources().getColor(R.color.textBlack, null));
                binding.titleView.setBackground(getResources().getDrawable(R.drawable.shape_radius_18_solid, null));
            }
        }
        // Same logic as the system back handler: a first-time entry restarts MainActivity,
        // otherwise the host activity simply finishes.
        binding.imageView.setOnClickListener(view -> {
            if (info.isFirst()) {
                goMain();
            } else {
                getActivity().finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Enabled from the start (true), so every back press goes through this logic instead of
        // the default pop.
        getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //处理物理和虚拟返回键
                if (info.isFirst()) {
                    goMain();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Requires Wi-Fi, then location services, then ACCESS_FINE_LOCATION before getWifi runs. A
     * denial with rationale allowed records a timestamp under PER_WIFI. A permanent denial points
     * the user to settings.
     */
    private void verifyWifi() {
        if (NetworkUtils.isWifi(getContext())) {
            if (!CommonUtils.checkGPSIsOpen(getContext())) {
                ToastUtils.showShortSafe("检测到未开启位置信息服务");
            } else {
                RxPermissions rxPermissions = new RxPermissions(this);
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    getWifi();
                } else {
                    // When this returns false, no request is made and only a toast is shown.
                    if (CommonUtils.expireWithPermissions(PER_WIFI)) {
                        rxPermissions
                                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(permission -> { // will emit 1 Permission object
                                    if (permission.granted) {
                                        getWifi();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        SpUtils.getInstance().put(PER_WIFI, System.currentTimeMillis());
                                        ToastUtils.showShortSafe("WIFI权限已被拒绝,无法获取WIFI列表。");
                                    } else {
                                        ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                                    }
                                });
                    } else {
                        ToastUtils.showShortSafe("WIFI权限已被拒绝,可在应用权限设置界面中开启。");
                    }
                }
            }
        } else {
            ToastUtils.showShortSafe("检测到未连接WIFI");
        }
    }

    /**
     * Stops if the view model's title is the offline text. An idle device goes straight to
     * checkBLE. Otherwise a confirm dialog is shown, and its button runs checkBLE when
     * occupyVisible is set, or bindCommand when it is not.
     */
    private void getWifi() {
        if (TextUtils.equals(viewModel.title.get(), "离线")) {
            ToastUtils.showShortSafe("设备已离线");
            return;
        }
        if (viewModel.idle.get()) {
            checkBLE();
        } else {
            // Built once and reused, so later calls only re-show the same dialog with the message
            // object passed here.
            if (dialog == null) {
                dialog = new ConfirmDialog(getContext(), viewModel.dialogMessage, view -> {
                    if (viewModel.occupyVisible.get()) {
                        checkBLE();
                    } else {
                        viewModel.bindCommand.execute();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            // Prevents stacking show calls when the button is tapped while the dialog is open.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void checkBLE() {
        rxBleClient = RxBleClient.create(getContext());
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // Dropping the previous listener keeps repeated taps from triggering several scans on one
        // READY event.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        // When the adapter reports READY, for example after startBLEM enabled it, a scan starts.
        // switchMap returns an empty Observable, so nothing reaches the subscriber, and errors are
        // swallowed.
        stateDisposable = rxBleClient.observeStateChanges()
                .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(state -> {
                    switch (state) {
                        case READY:
                            bleScanM();
                            break;
                    }
                    return Observable.empty();
                }).subscribe(o -> {
                }, throwable -> {
                });

        // Both connect and scan runtime permissions are needed before scanning.
        if (rxBleClient.isConnectRuntimePermissionGranted() && rxBleClient.isScanRuntimePermissionGranted()) {
            startBLEM();
        } else {
            if (CommonUtils.expireWithPermissions(PER_BLE_CONNECT)) {
                // Merges the recommended connect and scan permissions into one combined request,
                // which emits a single Permission result.
                List<String> permissions = new ArrayList<>(Arrays.asList(rxBleClient.getRecommendedConnectRuntimePermissions()));
                permissions.addAll(Arrays.asList(rxBleClient.getRecommendedScanRuntimePermissions()));
                rxPermissions
                        .requestEachCombined(permissions.toArray(new String[0]))
                        .subscribe(permission -> { // will emit 1 Permission object
                            if (permission.granted) {
                                startBLEM();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                SpUtils.getInstance().put(PER_BLE_CONNECT, System.currentTimeMillis());
                                ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            } else {
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            }
                        });
            } else {
                ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            }
        }
    }

    /**
     * Disposes the view model's notify subscription and resets BleManager before wiring two
     * subscriptions into it. One is a state listener that runs connectCommand on connect. The
     * other is the connection itself, which discovers services.
     */
    private void connectBLE(String mac) {
        if (viewModel.notifySubscription != null) {
            viewModel.notifySubscription.dispose();
        }
        BleManager.reset();
        try {
            // Waits 500 ms after the reset before the new device is prepared; an interrupt is only
            // printed and the wait cut short.
            Thread.sleep(500);
        } catch (InterruptedException e) {//当前线程被中断
            e.printStackTrace();
        }
        RxBleDevice bleDevice = rxBleClient.getBleDevice(mac);
        BleManager.prepareConnectionObservable(bleDevice);
        BleManager.addDisposable(bleDevice
                .observeConnectionStateChanges()
                .filter(state -> state == RxBleConnection.RxBleConnectionState.CONNECTED)
                .takeUntil(state -> state == RxBleConnection.RxBleConnectionState.CONNECTED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    Log.d("AEKE_BLE", "蓝牙监听, " + state);
                    viewModel.connectCommand.execute();
                }, throwable -> {
                    Log.e("AEKE_BLE", "蓝牙监听失败, " + throwable.getLocalizedMessage());
                }, () -> {
                    Log.d("AEKE_BLE", "蓝牙监听已关闭");
                }));
        // Runs on the io scheduler. A device already bonded with the phone produces a toast, and
        // its connection is filtered out, so its services are not discovered.
        BleManager.addDisposable(BleManager.getConnectionObservable()
                .subscribeOn(Schedulers.io())
                .filter(rxBleConnection -> {
                    boolean b = rxBleClient.getBondedDevices().contains(bleDevice);
                    if (b) {
                        ToastUtils.showShortSafe("该设备蓝牙已配对");
                    }
                    return !b;
                })
                .flatMapSingle(RxBleConnection::discoverServices)
                .subscribe(rxBleDeviceServices -> {

                }, throwable -> {
                    Log.e("AEKE_BLE", "蓝牙连接失败, onError" + throwable.getLocalizedMessage());
                    // BleManager.isConnect separates a dropped link, which is also released, from
                    // a connection that never succeeded.
                    if (BleManager.isConnect()) {
                        ToastUtils.showShortSafe("蓝牙连接已断开");
                        BleManager.release();
                    } else {
                        ToastUtils.showShortSafe("蓝牙连接失败，请重试");
                    }
                }, () -> {
                    Log.d("AEKE_BLE", "蓝牙连接已断开");
                }));
    }

    private void startBLEM() {
        // A disabled adapter is switched on and the scan is left to the READY branch of the state
        // stream; an enabled one scans immediately.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        } else {
            bleScanM();
        }
    }

    private void goMain() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes the
        // activities above it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public DeviceInfoViewModel initViewModel() {
        // The scan and adapter-state streams rely on this provider, so it must exist before the
        // title button can be used.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DeviceInfoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_info;
    }

    @Override
    public int initVariableId() {
        return 48;
    }
}
