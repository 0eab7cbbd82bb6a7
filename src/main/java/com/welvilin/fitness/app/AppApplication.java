/*
 * Sets up the app's shared libraries when the process starts and holds state that lives for the
 * whole process. The constructor publishes a static instance so that getInstance and getAppContext
 * work anywhere. onCreate then configures screen sizing, the sharing platforms, the push SDK
 * (gated on a stored privacy flag) and global error handlers for both RxJava versions. Last, it
 * loads dictionary data and starts the fat scale SDK. The SDK reports its events to
 * helperCallback, which passes a few of them on to whichever single FatScaleListener is registered
 * statically at that moment.
 */
package com.welvilin.fitness.app;

import androidx.annotation.NonNull;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModelStore;

import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.welvilin.fitness.data.entity.UserData;
import com.welvilin.fitness.ui.fragment.mine.device.bind.FatScaleHelper;
import com.welvilin.fitness.utils.DataDict;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.exceptions.UndeliverableException;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import me.goldze.mvvmhabit.utils.KLog;
import unnamed.BleManager;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.FatScaleListener;
import unnamed.SpUtils;

public class AppApplication extends BaseApplication {

    /**
     * Filled lazily from instance on the first getAppContext call and reused after that.
     */
    private static Context appContext;
    private ViewModelStore viewModelStore;
    public static AppApplication instance;
    public int index;
    private UserData userData;

    /**
     * Zero means no override is set, and getNow then falls back to the current clock.
     */
    private long now;
    private boolean privacyWithLogin = false;

    static {
        // A static initializer runs when the class loads, before onCreate. Every
        // SmartRefreshLayout created anywhere in the app therefore gets these default header and
        // footer creators, and the shared no-more-data footer text is replaced.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多啦~";
    }

    public AppApplication() {
        // Setting instance here makes it available before onCreate runs. getAppContext depends on
        // this and so must not be called before the application object is constructed.
        instance = this;
    }

    public static Context getAppContext() {
        if (appContext == null) {
            appContext = instance.getApplicationContext();
        }
        return appContext;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * There is one static slot for the listener. Registering a second listener replaces the first,
     * and unregistering clears it whatever was registered.
     */
    private static FatScaleListener fatScaleListener;

    public static FatScaleListener getFatScaleListener() {
        return fatScaleListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        viewModelStore = new ViewModelStore();
        //微信设置，这里的appId和appKey是在微信开放平台上注册应用的所分配的
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.welvilin.fitness.fileprovider");
        UMShareAPI.setSmartEnable(true);
        //新浪微博，参数1为AppID，参数2为AppKey，参数3为回调地址
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_ID", "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("com.welvilin.fitness.fileprovider");

        JPushInterface.setDebugMode(true);
        // The "privacy" preference defaults to false, so on a fresh install the push SDK's data
        // collection is switched off before init. It stays off until that preference has been
        // stored as true.
        if (!SpUtils.getInstance().getBoolean("privacy", false)) {
            JCollectionAuth.setAuth(this, false);
        }

        JPushInterface.init(this);
        // Without a handler, RxJava rethrows errors it cannot deliver, such as one raised after a
        // stream was disposed, and that crashes the app. Here such errors are logged and shown as
        // a short toast instead.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                Log.e("AppApplication", "Undeliverable exception caught: " + e.getCause().getMessage());
            } else {
                Log.e("AppApplication", "Unexpected exception caught: " + e.getMessage());
            }

            ToastUtils.showShortSafe(e.getMessage());
        });
        // RxJava 3 keeps its own plugin registry, separate from RxJava 2, so streams built on it
        // need their own handler.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                Log.e("AppApplication", "Undeliverable exception caught: " + e.getCause().getMessage());
            } else {
                Log.e("AppApplication", "Unexpected exception caught: " + e.getMessage());
            }

            ToastUtils.showShortSafe(e.getMessage());
        });

        //初始化字典数据
        DataDict.initial();
        //初始化体脂秤
        initFatScale();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Frees the BLE manager's resources when the application object terminates.
        BleManager.release();
    }

    /**
     * Builds the crash-screen configuration. enabled(false) turns off its crash activity, and 2000
     * means crashes closer together than 2000 ms are treated as repeated.
     */
    private void initCrash(){
        CaocConfig.Builder.create()
                // silent background mode
                .backgroundMode(0)
                .enabled(false)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .apply();
    }

    /**
     * helperCallback is an instance field initialized during construction, so it is already
     * non-null when onCreate reaches this call.
     */
    private void initFatScale(){
        FatScaleHelper
                .getInstance()
                .initSDK(this, helperCallback);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    /**
     * Reads the field into a local once. With now at 0 the method returns the current epoch
     * milliseconds; after setNow(1000) it returns 1000 until the field is reset to 0.
     */
    public long getNow() {
        long now = this.now;
        return now == 0 ? new Date().getTime() : now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public static void registerFatScaleListener(FatScaleListener listener) {
        fatScaleListener = listener;
    }

    public static void unregisterFatScaleListener() {
        fatScaleListener = null;
    }

    // Forwards the fat scale SDK events to the currently registered listener
    private final FatScaleHelper.DeviceListener helperCallback = new FatScaleHelper.DeviceListener() {
        // Only onBleState, onDeviceConnectionChanged, onReceiveMeasureStepData and
        // onReceiveBattery are forwarded. The other callbacks have empty bodies, so weight,
        // history, RSSI, unit, upgrade, heart-rate, Wi-Fi, coordinate and device-info events are
        // dropped here.
        @Override
        public void onBleState(@NonNull ICConstant.ICBleState state) {
            // When no screen has registered, the event is simply discarded.
            if (getFatScaleListener() != null) {
                getFatScaleListener().onBleState(state);
            }
        }

        @Override
        public void onDeviceConnectionChanged(@NonNull ICDevice device, @NonNull ICConstant.ICDeviceConnectState state) {
            if (getFatScaleListener() != null) {
                getFatScaleListener().onDeviceConnectionChanged(device , state);
            }
        }

        @Override
        public void onInitFinish(boolean success) {
        }

        @Override
        public void onReceiveConfigWifiResult(@NonNull ICDevice device, @NonNull ICConstant.ICConfigWifiState state) {
        }

        @Override
        public void onReceiveCoordData(@NonNull ICDevice device, @NonNull ICCoordData data) {
        }

        @Override
        public void onReceiveDeviceInfo(@NonNull ICDevice device, @NonNull ICDeviceInfo info) {
        }

        @Override
        public void onReceiveMeasureStepData(@NonNull ICDevice device, @NonNull ICConstant.ICMeasureStep step, @NonNull Object data) {
            if (getFatScaleListener() != null) {
                getFatScaleListener().onReceiveMeasureStepData(device, step, data);
            }
        }

        @Override
        public void onReceiveWeightData(@NonNull ICDevice device, @NonNull ICWeightData data) {
        }

        @Override
        public void onReceiveWeightCenterData(@NonNull ICDevice device, @NonNull ICWeightCenterData data) {
        }

        @Override
        public void onReceiveWeightHistoryData(@NonNull ICDevice device, @NonNull ICWeightHistoryData data) {}

        @Override
        public void onReceiveRSSI(@NonNull ICDevice device, int rssi) {
        }

        @Override
        public void onReceiveWeightUnitChanged(@NonNull ICDevice device, @NonNull ICConstant.ICWeightUnit unit) {
        }

        @Override
        public void onReceiveUpgradePercent(@NonNull ICDevice device, @NonNull ICConstant.ICUpgradeStatus status, int percent) {
        }

        @Override
        public void onReceiveHR(@NonNull ICDevice device, int hr) {
        }

        @Override
        public void onReceiveBattery(@NonNull ICDevice device, int battery, @NonNull Object extraData) {
            if (getFatScaleListener() != null) {
                getFatScaleListener().onReceiveBattery(device, battery, extraData);
            }
        }
    };

    /**
     * Held only in memory with a default of false, unlike the persisted "privacy" preference read
     * in onCreate.
     */
    public boolean isPrivacy_with_login() {
        return privacyWithLogin;
    }

    public void setPrivacy_with_login(boolean privacyWithLogin) {
        this.privacyWithLogin = privacyWithLogin;
    }
}
