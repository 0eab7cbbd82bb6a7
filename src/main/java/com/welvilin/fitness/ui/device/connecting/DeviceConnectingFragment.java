/*
 * Starts binding a device. It first checks that Wi-Fi is connected, location services are on and
 * location and Wi-Fi permissions are granted, and it copies the connected Wi-Fi name into the view
 * model. It then runs bindDeviceCommand, asking first when the device's userId belongs to another
 * account. bindingEvent shows or hides a loading dialog, and any messageEvent closes the activity.
 * The view model is shared with other device screens through the application's store, so userId
 * and wifiName may already hold values set elsewhere.
 */
package com.welvilin.fitness.ui.device.connecting;

import androidx.annotation.Nullable;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.ui.device.list.DeviceListViewModel;
import com.welvilin.fitness.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.ConfirmDialog;
import unnamed.DeviceConnectingFragmentBinding;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;
import unnamed.WifiAdmin;

public class DeviceConnectingFragment extends BaseFragment<DeviceConnectingFragmentBinding, DeviceListViewModel> {
    private ConfirmDialog dialog;
    private LoadingDialog loading;
    /**
     * Preference key passed to expireWithPermissions and written with the time of a denial, so the
     * permission request is not repeated on every visit.
     */
    private final String PER_WIFI = "permission_wifi";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)
                .init();
        viewModel.titleText.set("连接设备");
        // setWifiManager may finish the activity. In that case the binding check below is skipped.
        setWifiManager();
        if (getActivity()!=null && getActivity().isFinishing()) return;

        // The device is bound to another account: ask before taking it over
        if (!TextUtils.isEmpty(viewModel.userId.get()) && !TextUtils.equals(((AppApplication)getActivity().getApplication()).getUserData().getNo(),viewModel.userId.get())){
            // The confirm action starts binding. The dialog is kept in a field so the
            // bindingEvent, messageEvent and onDestroy handlers can dismiss it.
            dialog = new ConfirmDialog(getContext(), "其他用户正在使用，是否打断并使用自己的账号连接？", v -> {
                viewModel.bindDeviceCommand.execute();
                // Reports the click to the analytics auto-tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.show();
        } else {
            // Reached when userId is empty or matches the signed-in user's number.
            viewModel.bindDeviceCommand.execute();
        }

    }

    private void setWifiManager() {
        // Checks run in order: Wi-Fi, then location service, then permissions. Either of the first
        // two failing shows a toast and finishes the activity.
        boolean networkIs = NetworkUtils.isWifi(getContext());
        if (!networkIs) {
            ToastUtils.showShortSafe("检测到未连接WIFI");
            if (getActivity()!=null) getActivity().finish();
            return;
        }
        boolean gps = CommonUtils.checkGPSIsOpen(getContext());
        if (!gps) {
            ToastUtils.showShortSafe("检测到未开启位置信息服务");
            if (getActivity()!=null) getActivity().finish();
            return;
        }
        RxPermissions permissions = new RxPermissions(this);
        // The permission request below answers asynchronously, so wifiName may be filled in after
        // initData has already started binding.
        if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && permissions.isGranted(Manifest.permission.ACCESS_WIFI_STATE)) {
            getWIFIList();
        } else {
            // When no new request is allowed, only a toast is shown and the activity stays open.
            if (CommonUtils.expireWithPermissions(PER_WIFI)) {
                // requestEachCombined gives one result for both permissions, granted only if both
                // are.
                permissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
                        .subscribe(per -> {
                            if (per.granted) {
                                getWIFIList();
                            } else {
                                // A rationale flag means the user denied without choosing never to
                                // be asked again. The denial time is stored so the next request
                                // waits. Otherwise the toast names the denied permission and
                                // points to settings.
                                if (per.shouldShowRequestPermissionRationale) {
                                    SpUtils.getInstance().put(PER_WIFI, System.currentTimeMillis());
                                    ToastUtils.showShortSafe("WIFI权限已被拒绝,无法获取WIFI列表。");
                                } else {
                                    ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", per.name);
                                }
                            }
                        });
            } else {
                ToastUtils.showShortSafe("WIFI权限已被拒绝,可在应用权限设置界面中开启。");
            }
        }
    }

    private void getWIFIList() {
        WifiAdmin wifiManager = new WifiAdmin(getContext());
        // Stores the currently connected network's name from WifiAdmin.
        viewModel.wifiName.set(wifiManager.getConnectedWIFI());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bindingEvent.observe(this, isBinding -> {
            if (isBinding) {
                // The loading dialog is created once and reused. The isShowing check keeps
                // repeated true events from showing it twice.
                if (loading==null) {
                    loading = new LoadingDialog(getContext());
                }
                if (!loading.isShowing()) {
                    loading.show();
                }
            } else {
                // Binding has ended, so both the loading dialog and the confirm dialog are closed.
                if (loading!=null) loading.dismiss();
                if (dialog!=null) dialog.dismiss();
            }
        });
        // The message content is not read. Any message closes the activity and the confirm dialog.
        viewModel.messageEvent.observe(this, message -> {
            if (getActivity()!=null) {
                getActivity().finish();
                if (dialog!=null) dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed so none stays attached to a window that is going away.
        if (loading!=null) loading.dismiss();
        if (dialog!=null) dialog.dismiss();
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
    public DeviceListViewModel initViewModel() {
        // The factory is obtained from the application, as on the other device screens.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Shared with the other device screens through the application's store
        return new ViewModelProvider(((AppApplication)getActivity().getApplication()).getViewModelStore(),factory)
                .get("device_view_model_key",DeviceListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_device_connecting;
    }

    @Override
    public int initVariableId() {
        return 48;
    }

}
