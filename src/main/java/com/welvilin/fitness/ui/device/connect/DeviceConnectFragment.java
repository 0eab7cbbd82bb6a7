/*
 * Prepares the device's Wi-Fi setup screen. It checks for a Wi-Fi connection, the location service
 * and permissions, then reads the connected network name into a DeviceListViewModel shared through
 * the application's ViewModelStore. Once permission is granted it also registers a receiver that
 * polls for the network name when Wi-Fi turns on, and unregisters it in onDestroy. Separately, a
 * text watcher enables the hint button only when the input reaches 8 characters. setWifiManager
 * runs first in initData and may finish the activity, but the rest of initData still executes
 * afterwards.
 */
package com.welvilin.fitness.ui.device.connect;

import androidx.annotation.Nullable;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.FragmentDeviceConnectBinding;
import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import unnamed.WifiAdmin;

public class DeviceConnectFragment extends BaseFragment<FragmentDeviceConnectBinding, DeviceListViewModel> {

    private static final String TAG = "DeviceConnectFragment";

    /**
     * Key passed to CommonUtils.expireWithPermissions to decide whether to request again. The same
     * key is used to store the time of a soft denial in SpUtils.
     */
    private final String PER_WIFI = "permission_wifi";

    /**
     * Stays null unless the permission path reached registerWifiReceiver. onDestroy relies on that
     * null to skip unregistering.
     */
    private WifiStateReceiver mWifiReceiver;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_connect;
    }

    @Override
    public int initVariableId() {
        return 48;
    }


    /**
     * 读取当前连接的WIFI名称
     */
    private void getWIFIList() {
        // Writes into the shared wifiName field, which the polling loop in WifiStateReceiver reads
        // to decide when to stop.
        WifiAdmin wifiAdmin = new WifiAdmin(getContext());
        viewModel.wifiName.set(wifiAdmin.getConnectedWIFI());
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the listeners are set. On failure it finishes the activity and returns, but
        // initData continues.
        setWifiManager();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.rootLayout.setOnClickListener(v -> {
            // hide keyboard
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The button starts disabled because the text watcher only fires on later edits.
        binding.hintText.setEnabled(false);
        binding.hintText.setClickable(false);
        // enabled once at least 8 characters are entered
        binding.inputLayout.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 7 characters gives a grey tint (238,238,239) and a disabled button,
                // while 8 gives green (112,232,152) and enables it.
                boolean enable = s.length() >= 8;
                if (enable) {
                    binding.hintText.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 112, 232, 152)));
                } else {
                    binding.hintText.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, 238, 238, 239)));
                }
                binding.hintText.setEnabled(enable);
                binding.hintText.setClickable(enable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the null check is required.
        if (mWifiReceiver != null) {
            getActivity().unregisterReceiver(mWifiReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, but this only shows a toast and does not request the
        // permission.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShortSafe("请打开定位权限", 1);
        }
        viewModel.setTitleText("为设备配置网络");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public DeviceListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // shared through the application's ViewModelStore
        return new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory).get("device_view_model_key", DeviceListViewModel.class);
    }

    private void setWifiManager() {
        // Checks run in order (Wi-Fi connection, then location service, then permissions), and the
        // first failure finishes the activity.
        if (!NetworkUtils.isWifi(getContext())) {
            ToastUtils.showShortSafe("检测到未连接WIFI");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        if (!CommonUtils.checkGPSIsOpen(getContext())) {
            ToastUtils.showShortSafe("检测到未开启位置信息服务");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        RxPermissions rxPermission = new RxPermissions(this);

        // Both location and Wi-Fi-state permission must already be granted to skip the request.
        // Otherwise the flow goes through expireWithPermissions.
        if (!(rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermission.isGranted(Manifest.permission.ACCESS_WIFI_STATE))) {
            // When this returns false, only a toast is shown and no request is made.
            if (CommonUtils.expireWithPermissions(PER_WIFI)) {
                // requestEachCombined emits one combined Permission: granted only if every
                // permission was granted, and shouldShowRequestPermissionRationale if any denial
                // can still be asked about again.
                rxPermission.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                registerWifiReceiver();
                                getWIFIList();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // A soft denial records the current time under PER_WIFI, which
                                // feeds the next expireWithPermissions check.
                                SpUtils.getInstance().put(PER_WIFI, System.currentTimeMillis());
                                ToastUtils.showShortSafe("WIFI权限已被拒绝,无法获取WIFI列表。");
                            } else {
                                // Reached when a permission was denied with "don't ask again", so
                                // only the settings screen can grant it.
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            }
                        });
            } else {
                ToastUtils.showShortSafe("WIFI权限已被拒绝,可在应用权限设置界面中开启。");
            }
        } else {
            registerWifiReceiver();
            getWIFIList();
        }
    }

    private void registerWifiReceiver() {
        mWifiReceiver = new WifiStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity, not the fragment, which is why onDestroy unregisters through
        // getActivity().
        getActivity().registerReceiver(mWifiReceiver, filter);
    }

    public class WifiStateReceiver extends BroadcastReceiver {
        private WifiStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs before the null check, so it sees every broadcast.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            if (intent == null) {
                return;
            }
            // Only WIFI_STATE_CHANGED broadcasts carry EXTRA_WIFI_STATE. Network-state and
            // connectivity broadcasts fall back to 0, which equals WIFI_STATE_DISABLING, so they
            // only log.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                case WifiManager.WIFI_STATE_DISABLING:
                    Log.d(TAG, "onReceive: 0");
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                    Log.d(TAG, "onReceive: 1");
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    Log.d(TAG, "onReceive: 2");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    Log.d(TAG, "onReceive: 3");

                    // poll every second, for up to 90 seconds, until a WIFI name is available
                    Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .takeUntil(num -> (!TextUtils.isEmpty(viewModel.wifiName.get())
                                    && !TextUtils.equals(getString(R.string.no_wifi), viewModel.wifiName.get())))
                            .take(90, TimeUnit.SECONDS)
                            .doOnSubscribe(disposable -> Log.d("AEKE_BLE", "开始获取WIFI"))
                            .subscribe(aLong -> {
                                // Rereads the connected network name on each one-second tick.
                                getWIFIList();
                            }, throwable -> {

                            }, () -> Log.d("AEKE_BLE", "获取WIFI已结束"));
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    Log.d(TAG, "onReceive: 4");
                    break;
            }
        }
    }

}
