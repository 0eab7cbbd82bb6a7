/*
 * Pairs a body-fat scale and reacts to its readings. When the helper has initialized and the user
 * is known, it sends the user's body data, scans if no device is bound, and adds the first
 * advertiser of a given service UUID. The fragment registers itself as the app's scale listener,
 * so connection and measurement callbacks arrive here. The first reading of at least 0.2 kg opens
 * the binding page. A final stabilized reading opens a web report two seconds later and releases
 * the scale. Back press and onDestroy release the scan, the listener and the device, in that
 * order.
 */
package com.welvilin.fitness.ui.fragment.mine.device.bind;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.welvilin.fitness.R;
import com.welvilin.fitness.app.AppApplication;
import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.device.MyDeviceViewModel;
import com.welvilin.fitness.ui.fragment.mine.device.binding.BindingBalanceFragment;
import com.welvilin.fitness.ui.fragment.mine.web.WebFragment;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.AppConstants;
import unnamed.FatScaleListener;
import unnamed.FragmentBindBalanceBinding;
import unnamed.ViewModelFactory;

public class BindBalanceFragment extends BaseFragment<FragmentBindBalanceBinding, MyDeviceViewModel> implements FatScaleListener {

    private static final String TAG = "BindBalanceFragment";
    private ICDevice device;

    //是否跳转称重测量页面，防止上秤的时候跳转的次数过多
    private boolean mIsGoToWeight = false;
    private UserData mUserData;
    /**
     * One timer per fragment instance; only the measure-over task schedules on it, and that task
     * cancels it after running.
     */
    private Timer mTimer = new Timer();
    /**
     * True from the moment the binding page is started until the next onResume; while true,
     * onDestroy leaves the scale connected and the listener registered so the binding page can
     * keep using them.
     */
    private boolean mIsGoingBindingPage = false;

    @SuppressLint("MissingPermission")
    @Override
    public void initData() {
        super.initData();

        Log.e(TAG, "initData");

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // When the helper has not initialized, or user data is null, no user info is sent and no
        // scan starts, but the listener registration at the end of the method still runs.
        if (FatScaleHelper.getInstance().isInitSuccess()) {
            mUserData = ((AppApplication) getActivity().getApplication()).getUserData();
            if (mUserData != null){
                // 人的信息 开启扫描之前，需要更新体脂秤的人的信息
                ICUserInfo info = new ICUserInfo();
                info.setAge(mUserData.getAge());
                // Gender 1 maps to male; every other value, including 0, maps to female.
                if (mUserData.getGender() == 1) {
                    info.setSex(ICConstant.ICSexType.ICSexTypeMale);
                } else {
                    info.setSex(ICConstant.ICSexType.ICSexTypeFemal);
                }
                // Height is rounded to the nearest whole value before it is passed on, e.g. 172.6
                // becomes 173.
                info.setHeight( Math.round(mUserData.getHeight() ));
                info.setWeight(mUserData.getWeight());
                info.setWeightUnit(ICConstant.ICWeightUnit.ICWeightUnitKg);
                FatScaleHelper.getInstance().updateUserInfo(info);

                // An already bound device skips scanning entirely and relies on the registered
                // listener for its callbacks.
                if (FatScaleHelper.getInstance().getBoundDevice() == null){
                    //开启扫描操作
                    FatScaleHelper.getInstance().scanDevice(new FatScaleHelper.ScanCallback() {
                        @Override
                        public void onAddDeviceResult(@NonNull ICConstant.ICAddDeviceCallBackCode code) {
                            if (code == ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess) {
                                Log.d(TAG, "添加体脂秤设备成功");
                            } else {
                                Log.d(TAG, "添加体脂秤设备失败:$code");
                            }
                        }

                        @Override
                        public void onScanResult(@Nullable ICScanDeviceInfo deviceInfo) {
                            if (deviceInfo != null) {
                                //通过服务UUID识别体脂秤
                                if (deviceInfo.services.contains("0000ffb0-0000-1000-8000-00805f9b34fb")) {
                                    Log.e(TAG, "沃莱体脂秤:${deviceInfo.macAddr}" + deviceInfo.getMacAddr());
                                    // The device is added only while the helper still reports an
                                    // active scan. The scan is stopped before addDevice is called.
                                    if (FatScaleHelper.getInstance().isScanning() ) {
                                        //begin the add device
                                        FatScaleHelper.getInstance().stopScan();
                                        FatScaleHelper.getInstance().addDevice(deviceInfo, this);
                                    }
                                }
                                else {
                                    Log.d(TAG, "未发现设备");
                                }
                            }
                            else {
                                Log.d(TAG, "未发现设备");
                            }
                        }
                    });
                }


            }
        }

        //监听该类稍后添加的监听状态
        AppApplication.registerFatScaleListener(this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // refreshEvent is posted when the binding page opens, so this observer finishes the host
        // activity behind it. The view model is shared under one key, so a post from elsewhere
        // finishes it as well.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        Log.e(TAG, "isBackPressed");
        //代表不在绑定成功页面，所以要释放掉体脂秤
        FatScaleHelper.getInstance().stopScan();
        AppApplication.unregisterFatScaleListener();
        FatScaleHelper.getInstance().removeDevice();
        // The release steps run before super decides whether the back press is consumed.
        return super.isBackPressed();
    }

    @Override
    public void onBleState(ICConstant.ICBleState blueToothState) {
        Log.e(TAG, "onBleState:$state");
        // Bluetooth power changes are only logged; no scan or device state is changed here.
        switch (blueToothState){
            case ICBleStatePoweredOn:
                Log.d(TAG, "蓝牙已连接");
                break;
            case ICBleStatePoweredOff:
                Log.d(TAG, "蓝牙断开连接");
                break;
            default:
                Log.d(TAG, "蓝牙连接异常");
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        Log.e(TAG, "mIsGoingBindingPage:" + mIsGoingBindingPage );
        // While handing over to the binding page, teardown is skipped;
        // BindingBalanceFragment.onDestroy performs the same unregister and removeDevice later.
        if (mIsGoingBindingPage){
            return;
        }
        FatScaleHelper.getInstance().stopScan();
        AppApplication.unregisterFatScaleListener();
        FatScaleHelper.getInstance().removeDevice();
    }

    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        // Connected stops any remaining scan, disconnected removes the device, and every other
        // state is ignored.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected){
            FatScaleHelper.getInstance().stopScan();
        } else if ( state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected){
            Log.i("MyDeviceFragment", "设备断开连接");
            FatScaleHelper.getInstance().removeDevice();
        }
    }

    @Override
    public void onReceiveBattery(ICDevice device, int batteryLevel, Object extra) {
        Log.d(TAG, "battery:$battery");
    }

    @Override
    public void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object measureData) {
        switch (step){
            case ICMeasureStepMeasureOver :
                ICWeightData weightData = (ICWeightData)measureData;
                // An unstabilized final reading shows a retry toast and schedules nothing, so the
                // user stays on this page.
                if ( !weightData.isStabilized){
                    ToastUtils.showShortSafe("测量失败,请重试");
                    return;
                }
                // Runs on the timer's own thread, which is why the LiveData is updated with
                // postValue. The report URL gets from=BodyFatScale appended, and the whole weight
                // object is passed as Gson JSON under icWeightData. Posting toastEvent finishes
                // the binding page's activity.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("webUrl", AppConstants.URL_BODY_COMPOSITION + "?from=BodyFatScale");
                        String valueStr = new Gson().toJson(weightData);
                        bundle.putString("icWeightData", valueStr);
                        viewModel.startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
                        mTimer.cancel();
                        FatScaleHelper.getInstance().stopScan();
                        AppApplication.unregisterFatScaleListener();
                        FatScaleHelper.getInstance().removeDevice();
                        viewModel.toastEvent.postValue(true);
                    }
                };

                //2s后延迟执行
                mTimer.schedule(task, 2000);
                break;

            case ICMeasureStepMeasureWeightData:
                if (measureData == null) {
                    return;
                }
                ICWeightData data = (ICWeightData)measureData;
                // Shown with one decimal, e.g. 63.47 becomes "63.5". notifyChange forces bound
                // views to refresh even when the string is unchanged.
                viewModel.valueText.set(String.format("%.1f",data.weight_kg));
                viewModel.valueText.notifyChange();

                // Only the first reading of at least 0.2 kg navigates; later readings still update
                // the text until onResume clears mIsGoToWeight. mIsGoingBindingPage is set before
                // the activity starts, so the onDestroy caused by refreshEvent finishing this
                // screen skips teardown.
                if ((data.weight_kg >= 0.2) && !mIsGoToWeight){
                    Bundle bundle = new Bundle();
                    bundle.putString("ICDeviceMacAddr", device.getMacAddr());
                    viewModel.refreshEvent.postValue(true);
                    mIsGoingBindingPage = true;
                    viewModel.startContainerActivity(BindingBalanceFragment.class.getCanonicalName(), bundle);
                    mIsGoToWeight = true;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e(TAG, "onResume");
        viewModel.setTitleText("");
        // Returning to this page allows a fresh navigation and a normal teardown again.
        mIsGoToWeight = false;
        mIsGoingBindingPage = false;

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bind_balance;
    }

    @Override
    public int initVariableId() {
        return 48;
    }


    @Override
    public MyDeviceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory .getInstance(getActivity().getApplication());
        // Taken from the application-level ViewModelStore under a fixed key, so all three
        // fragments share one MyDeviceViewModel that outlives any single activity.
        return new ViewModelProvider(((AppApplication) getActivity().getApplication()).getViewModelStore(), factory).get("BALANCE_VIEW_MODEL", MyDeviceViewModel.class);
    }
}
