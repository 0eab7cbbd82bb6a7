/*
 * Runs a six-second Bluetooth LE scan for devices whose advertised name has one of two fixed
 * prefixes, then hands the matches to the device list screen and closes its own activity. initData
 * creates the RxBleClient stored in the view model and subscribes to adapter state, so each READY
 * state starts a scan. It then checks or requests connect and scan permissions before starting
 * Bluetooth. bleScan fills the view model's scanResults map, which goWIFIList reads when the scan
 * ends.
 */
package com.welvilin.fitness.ui.device.search;

import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.scan.ScanSettings;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.DeviceSearchFragmentBinding;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class DeviceSearchFragment extends BaseFragment<DeviceSearchFragmentBinding, DeviceSearchViewModel> {
    private static final String TAG = "DeviceSearchFragment";
    /**
     * Preference key under which a denial time is saved; the same key is passed to
     * CommonUtils.expireWithPermissions to decide whether to ask again.
     */
    private final String PER_BLE_CONNECT = "permission_ble_connect";
    private final String PER_BLE = "permission_ble";
    private LifecycleProvider<Lifecycle.Event> provider;
    private RxPermissions rxPermissions;
    /**
     * Set in bleScan and cleared in its doFinally, which runs on completion, error or disposal.
     */
    private boolean isScanning = false;

    /**
     * With the adapter off this only asks it to turn on; the scan then starts from the state
     * subscription in initData once the client reports READY.
     */
    private void startBLE() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        } else {
            bleScan();
        }
    }

    private synchronized void bleScan() {
        // Both startBLE and the READY handler can call this, so a call during a running scan
        // returns at once.
        if (isScanning) return;
        isScanning = true;
        // A fresh map per scan, so goWIFIList sees only devices found in this run.
        viewModel.scanResults = new HashMap<>();
        viewModel.bleClient
                .scanBleDevices(
                        new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                .build()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(6, TimeUnit.SECONDS)
                .filter(scanResult -> {
                    // Results without an advertised name are dropped; an exception while reading
                    // the scan record is logged and shown as a toast, and only that result is
                    // dropped.
                    try {
                        Log.d(TAG, "bleScan: " + scanResult.getScanRecord().getDeviceName());
                        if (TextUtils.isEmpty(scanResult.getScanRecord().getDeviceName())) {
                            return false;
                        }

                        return scanResult.getScanRecord().getDeviceName().startsWith("AEKE") || scanResult.getScanRecord().getDeviceName().startsWith("AMR2201");
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                        ToastUtils.showShortSafe("Filter:" + e.getMessage());
                        return false;
                    }
                })
                .doFinally(() -> {
                    isScanning = false;
                    // No matches gives a toast, otherwise the list screen opens; either way the
                    // activity is finished if still attached.
                    if (viewModel.scanResults.size() == 0)
                        ToastUtils.showShortSafe("未发现运动镜");
                    else {
                        viewModel.goWIFIList();
                    }
                    if (getActivity() != null)
                        getActivity().finish();
                })
                .subscribe(scanResults -> {
                    // Keyed by device name with only the first result kept, so a device
                    // advertising ten times within six seconds yields one entry.
                    String address = scanResults.getBleDevice().getName();
                    if (!viewModel.scanResults.containsKey(address)) {
                        viewModel.scanResults.put(address, scanResults);
                    }
                }, throwable -> {
                    Log.d(TAG, "bleScan() returned: " + throwable);
                    ToastUtils.showShortSafe("Error:" + throwable.getMessage());
                });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        viewModel.init();

        // Below API 31 a disabled location service closes the screen before any Bluetooth setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!CommonUtils.checkGPSIsOpen(getContext())) {
                ToastUtils.showShortSafe("检测到未开启位置信息服务");
                getActivity().finish();
                return;
            }
        }

        viewModel.bleClient = RxBleClient.create(getContext());
        rxPermissions = new RxPermissions(this);
        // Bound to ON_DESTROY through the provider made in initViewModel; switchMap returns an
        // empty observable, so nothing reaches the subscriber and errors fall into the empty
        // handler.
        viewModel.bleClient.observeStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .switchMap(state -> {
                    switch (state) {
                        case READY:
                            Log.d(TAG, "开始扫描蓝牙");
                            bleScan();
                            break;
                        default:
                            break;
                    }
                    return Observable.empty();
                })
                .subscribe(ignored -> {

                }, throwable -> {

                });

        // 判断权限
        if (viewModel.bleClient.isConnectRuntimePermissionGranted() && viewModel.bleClient.isScanRuntimePermissionGranted()) {
            startBLE();
        } else if (CommonUtils.expireWithPermissions(PER_BLE_CONNECT)) {
            List<String> permissions = new ArrayList<>(Arrays.asList(viewModel.bleClient.getRecommendedConnectRuntimePermissions()));
            permissions.addAll(Arrays.asList(viewModel.bleClient.getRecommendedScanRuntimePermissions()));

            // requestEachCombined emits one combined result, so a single missing permission counts
            // as a denial of the whole set.
            rxPermissions.requestEachCombined(permissions.toArray(new String[]{}))
                    .subscribe(permission -> {
                        if (permission.granted) {
                            startBLE();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //被拒绝，但没有选择拒绝并不再询问
                            SpUtils.getInstance().put(PER_BLE_CONNECT, System.currentTimeMillis());
                            ToastUtils.showShortSafe("位置权限已被拒绝,无法扫描蓝牙信息。");
                            getActivity().finish();
                        } else {
                            //被拒绝，并选择了拒绝并不再询问
                            ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            getActivity().finish();
                        }
                    });
        } else {
            ToastUtils.showShortSafe("位置权限已被拒绝,可在应用权限设置界面中开启。");
            getActivity().finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_search;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

    @Override
    public DeviceSearchViewModel initViewModel() {
        // Created here because initData binds its state subscription to this provider.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DeviceSearchViewModel.class);
    }
}
