/*
 * A lazily created singleton that links the app to the BLE layer through EventBus; BLE and worker
 * reports reach it only through the subscriptions made in initMgrWithConfig. addDevice records a
 * device under its prettyMacAddr form, and the first recorded device starts scanning. Each scan
 * result goes to any scan delegate and, when it names a recorded device with no worker, gets that
 * device a new worker. Worker reports are checked against the recorded devices and then forwarded
 * to the delegate on the main thread. The devices and workers maps are shared between app and
 * event threads and are guarded by this object's lock.
 */
package cn.galvilio.icdevicemanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icdevicemanager.common.SDKConfig;
import cn.galvilio.icdevicemanager.common.ThreadManager;
import cn.galvilio.icdevicemanager.manager.ble.BleHandler;
import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.manager.worker.scale.BalanceScaleWorker;
import cn.galvilio.icdevicemanager.manager.worker.scale.BroadcastScaleWorker;
import cn.galvilio.icdevicemanager.manager.worker.scale.ScaleWorker;
import cn.galvilio.icdevicemanager.manager.worker.scale.ScaleWorker2;
import cn.galvilio.icdevicemanager.manager.worker.skip.SkipWorker6;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.ICBleUploadEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePScanModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import unnamed.BleStateEvent;
import unnamed.EventBus;
import unnamed.InstanceCounter;
import unnamed.KitchenScaleWorker;
import unnamed.MeasureStepData;
import unnamed.RulerBleWorker;
import unnamed.ScanModel;

/**
 * Entry point of the device SDK. It starts BleHandler, reports scans, runs one worker per added
 * device (created when the device is next seen in a scan) and turns the workers' events into
 * delegate calls on the main thread.
 */
public class ICDeviceManager implements EventBus.EventListener {

    private static ICDeviceManager instance;

    /**
     * Posts to the main looper, so every delegate and scan callback runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread each time a queued callback runs; while it is null, reports are
     * dropped rather than kept.
     */
    private ICDeviceManagerDelegate delegate;
    private ICDeviceManagerSettingManager settingManager;
    private ICScanDeviceDelegate scanDelegate;
    /**
     * Replaced by a clone in updateUserInfo, and each new worker gets the value current when it
     * starts.
     */
    private ICUserInfo userInfo = new ICUserInfo();
    /**
     * Added devices by MAC, and the worker each one has while it is seen.
     */
    private final Map<String, ICDevice> devices = new HashMap<>();
    /**
     * Uses the same keys as devices, but a key is present only while that device has a worker;
     * removing the key lets the next scan result create a new worker.
     */
    private final Map<String, BleDeviceWorker> workers = new HashMap<>();
    private boolean initialized;

    public static synchronized ICDeviceManager shared() {
        if (instance == null) {
            instance = new ICDeviceManager();
        }
        return instance;
    }

    public void setDelegate(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Created on the first call and reused afterwards, including the call from initMgrWithConfig.
     */
    public ICDeviceManagerSettingManager getSettingManager() {
        if (settingManager == null) {
            settingManager = new ICDeviceManagerSettingManager();
        }
        return settingManager;
    }

    public String getLogPath() {
        return Logger2.getLogPath();
    }

    public boolean isSupportBLE(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void initMgrWithConfig(ICDeviceManagerConfig config) {
        // A second call changes nothing and does not send onInitFinish again.
        if (initialized) {
            return;
        }
        // The application context is kept instead of the caller's, which may be an Activity with a
        // shorter life.
        Context context = config.context.getApplicationContext();
        SDKConfig.shared().setContext(context);
        // The services the workers speak on: an advertisement naming one of them is a device of this SDK.
        SDKConfig.shared().setServices(new ArrayList<>(Arrays.asList("0000FFB0-0000-1000-8000-00805F9B34FB",
                "0000FFC0-0000-1000-8000-00805F9B34FB", "0000FFF0-0000-1000-8000-00805F9B34FB", "0000181B-0000-1000-8000-00805F9B34FB")));
        Logger2.Init(context);
        // Built now so that its setting-result subscription exists before any worker can answer a
        // setting.
        getSettingManager();
        EventBus.subscribe(ICBleUploadEvent.class, this);
        EventBus.subscribe(ICWUploadEvent.class, this);
        BleHandler.shared();
        initialized = true;
        // Delivered only if a delegate is set when the main thread gets to this task.
        onMain(() -> delegate.onInitFinish(true));
    }

    public void deInit() {
        if (!initialized) {
            return;
        }
        // Iterates over a snapshot so the loop does not depend on workers staying unchanged while
        // each one stops; unlike in removeDevice, the workers stop on the calling thread.
        for (BleDeviceWorker worker : new ArrayList<>(workers.values())) {
            worker.stop();
            worker.dealloc();
        }
        workers.clear();
        devices.clear();
        scanDelegate = null;
        EventBus.unsubscribe(this);
        BleHandler.shared().deInit();
        initialized = false;
    }

    /**
     * Every advertising device goes to delegate until stopScan.
     */
    public void scanDevice(ICScanDeviceDelegate delegate) {
        // Replaces any earlier scan delegate; this scan and the one started by addDevice use the
        // same start event.
        scanDelegate = delegate;
        postScan(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStartScan);
    }

    public void stopScan() {
        // Posts the stop only when a scan delegate was set, so repeated calls post it once.
        if (scanDelegate != null) {
            scanDelegate = null;
            postScan(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan);
        }
    }

    public void updateUserInfo(ICUserInfo userInfo) {
        // Cloned so that later edits to the caller's object do not reach the SDK, which also means
        // userInfo must be non-null. The copy is posted to running workers and kept for workers
        // started later.
        this.userInfo = userInfo.clone();
        EventBus.post(ICGPublishEvent.create(ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeUpdateUserInfo, this.userInfo));
    }

    /**
     * The device is looked for in the scans from now on; its worker starts when it is seen.
     */
    public void addDevice(ICDevice device, ICConstant.ICAddDeviceCallBack callBack) {
        // A null device or address fails with a parameter error; callBack must be non-null because
        // every path calls it.
        if (device == null || device.getMacAddr() == null) {
            callBack.onCallBack(device, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError);
            return;
        }
        // Keys use prettyMacAddr, the same form that startWorker and onWorkerEvent use to look
        // devices up.
        String mac = CommonUtils.prettyMacAddr(device.getMacAddr());
        boolean first;
        synchronized (this) {
            // The decision is made under the lock and the post happens outside it. Only the add
            // that finds the map empty starts the scan, so adding the same MAC again just replaces
            // the stored ICDevice.
            first = devices.isEmpty();
            devices.put(mac, device);
        }
        if (first) {
            postScan(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStartScan);
        }
        callBack.onCallBack(device, ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess);
    }

    public void removeDevice(ICDevice device, ICConstant.ICRemoveDeviceCallBack callBack) {
        // Requires a non-null device with an address.
        String mac = CommonUtils.prettyMacAddr(device.getMacAddr());
        BleDeviceWorker worker;
        boolean last;
        synchronized (this) {
            // True only if this call removed the last recorded device: with devices {A}, removing
            // A stops the scan, while removing an unknown B leaves it running.
            last = devices.remove(mac) != null && devices.isEmpty();
            // Removed under the same lock as the device, so a scan result racing with this call
            // cannot start a new worker for it.
            worker = workers.remove(mac);
        }
        if (worker != null) {
            // On the SDK's work thread, in line with BleHandler's timeouts and GATT callbacks.
            ThreadManager.shared().runOnWorkThread(() -> {
                worker.stop();
                worker.dealloc();
            });
        }
        if (last) {
            postScan(ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeStopScan);
        }
        callBack.onCallBack(device, ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess);
    }

    synchronized boolean hasWorker(ICDevice device) {
        // A device without an address never has a worker; the setting manager checks this before
        // it sends a command.
        return device.getMacAddr() != null && workers.containsKey(CommonUtils.prettyMacAddr(device.getMacAddr()));
    }

    private void postScan(ICBlePublishEvent.ICBlePublishEventType type) {
        ICBlePScanModel model = new ICBlePScanModel();
        model.scanType = ICBlePScanModel.ICBlePScanType.ICBlePScanTypeScanDevice;
        // Start and stop differ only in event type, and no device is named, so this controls the
        // general device scan.
        EventBus.post(ICBlePublishEvent.create(type, null, model));
    }

    private void onMain(Runnable r) {
        // The delegate is checked when the posted task runs, and each task reads the field again,
        // so a replaced or cleared delegate gets no stale calls.
        mainHandler.post(() -> {
            if (delegate != null) {
                r.run();
            }
        });
    }

    /**
     * The worker that speaks the device's protocol, or null for kinds without one.
     */
    private static BleDeviceWorker createWorker(ScanModel model) {
        // Balance and weight or fat scales choose their worker by communication type, while
        // kitchen scales, rulers and skip devices do not. A kind that matches no case gets null,
        // so startWorker adds no worker, and each later scan result for that device asks again and
        // gets null again.
        boolean broadcast = model.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast;
        switch (model.deviceType) {
            case ICDeviceTypeBalance:
                return broadcast ? new ScaleWorker() : new BalanceScaleWorker();
            case ICDeviceTypeWeightScale:
            case ICDeviceTypeFatScale:
            case ICDeviceTypeFatScaleWithTemperature:
                return broadcast ? new BroadcastScaleWorker() : new ScaleWorker2();
            case ICDeviceTypeKitchenScale:
                return new KitchenScaleWorker();
            case ICDeviceTypeRuler:
                return new RulerBleWorker();
            case ICDeviceTypeSkip:
                return new SkipWorker6();
            default:
                return null;
        }
    }

    @Override
    public void onNotificationCallBack(InstanceCounter event) {
        // Dispatches on the event's class and ignores any other class.
        if (event instanceof ICBleUploadEvent) {
            onBleEvent((ICBleUploadEvent) event);
        } else if (event instanceof ICWUploadEvent) {
            onWorkerEvent((ICWUploadEvent) event);
        }
    }

    private void onBleEvent(ICBleUploadEvent event) {
        if (event.type == ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeStateChanged) {
            ICConstant.ICBleState state = ((BleStateEvent) event.model).bleState;
            onMain(() -> delegate.onBleState(state));
        } else if (event.type == ICBleUploadEvent.ICBleUploadEventType.ICBleUploadEventTypeScanDevice) {
            ScanModel model = (ScanModel) event.model;
            // Read once into a local so that a stopScan on another thread between the check and
            // the post cannot cause a null call; a result captured before stopScan may still be
            // delivered after it.
            ICScanDeviceDelegate scan = scanDelegate;
            if (scan != null) {
                ICScanDeviceInfo info = new ICScanDeviceInfo();
                info.name = model.name;
                info.macAddr = model.macAddr;
                info.rssi = model.rssi;
                if (model.services != null) {
                    info.services.addAll(model.services);
                }
                // Posted straight to the main handler, so scan results do not depend on the device
                // delegate being set.
                mainHandler.post(() -> scan.onScanResult(info));
            }
            // Runs for every scan result, with or without a scan delegate; this is how recorded
            // devices get their workers.
            startWorker(model);
        }
    }

    private void startWorker(ScanModel model) {
        String mac = CommonUtils.prettyMacAddr(model.macAddr);
        ICDevice device;
        BleDeviceWorker worker;
        synchronized (this) {
            device = devices.get(mac);
            // There are three ways out: the device is not recorded, it already has a worker, or
            // its kind has no worker. The check and the insert share one lock, so two scan results
            // for one MAC cannot both start a worker.
            if (device == null || workers.containsKey(mac) || (worker = createWorker(model)) == null) {
                return;
            }
            workers.put(mac, worker);
        }
        // Started outside the lock with the current userInfo and an empty list.
        worker.initWithIdentifier(model.identifier, device, model, userInfo, new ArrayList<>());
    }

    private void onWorkerEvent(ICWUploadEvent event) {
        ICDevice device = event.device;
        Object model = event.model;
        synchronized (this) {
            // A removed device's worker may still report while it stops: that goes nowhere.
            if (!devices.containsKey(CommonUtils.prettyMacAddr(device.getMacAddr()))) {
                return;
            }
        }
        switch (event.type) {
            case ICWUploadEventTypeConnected:
                onMain(() -> delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected));
                break;
            case ICWUploadEventTypeDisConnected:
                onMain(() -> delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected));
                break;
            case ICWUploadEventTypeReConnect:
            // No delegate call is made here: the worker only leaves the map and is not stopped or
            // deallocated.
            case ICWUploadEventTypeWorkerOver:
                // The next scan that sees the device starts a fresh worker.
                synchronized (this) {
                    workers.remove(CommonUtils.prettyMacAddr(device.getMacAddr()));
                }
                break;
            case ICWUploadEventTypeUploadData:
                onUploadData(device, model);
                break;
            case ICWUploadEventTypeUploadDataEx:
                MeasureStepData step = (MeasureStepData) model;
                onMain(() -> delegate.onReceiveMeasureStepData(device, step.step, step.data));
                break;
            case ICWUploadEventTypeUploadHistoryData:
                if (model instanceof ICWeightHistoryData) {
                    onMain(() -> delegate.onReceiveWeightHistoryData(device, (ICWeightHistoryData) model));
                } else if (model instanceof ICSkipData) {
                    onMain(() -> delegate.onReceiveHistorySkipData(device, (ICSkipData) model));
                } else if (model instanceof ICRulerData) {
                    onMain(() -> delegate.onReceiveRulerHistoryData(device, (ICRulerData) model));
                }
                break;
            case ICWUploadEventTypeUploadDeviceInfo:
                onMain(() -> delegate.onReceiveDeviceInfo(device, (ICDeviceInfo) model));
                break;
            case ICWUploadEventTypeUploadRSSI:
                onMain(() -> delegate.onReceiveRSSI(device, (Integer) model));
                break;
            default:
                break;
        }
    }

    /**
     * Measurements come as data objects; other reports as a map whose "type" says what it holds:
     * 1 weight unit, 2 ruler unit, 3 ruler mode, 4 and 11 battery, 5 upgrade progress.
     */
    private void onUploadData(ICDevice device, Object model) {
        // The checks run in this order and the first match wins; a model matching none of them is
        // dropped.
        if (model instanceof ICWeightData) {
            onMain(() -> delegate.onReceiveWeightData(device, (ICWeightData) model));
        } else if (model instanceof ICWeightCenterData) {
            onMain(() -> delegate.onReceiveWeightCenterData(device, (ICWeightCenterData) model));
        } else if (model instanceof ICCoordData) {
            onMain(() -> delegate.onReceiveCoordData(device, (ICCoordData) model));
        } else if (model instanceof ICSkipData) {
            onMain(() -> delegate.onReceiveSkipData(device, (ICSkipData) model));
        } else if (model instanceof ICKitchenScaleData) {
            onMain(() -> delegate.onReceiveKitchenScaleData(device, (ICKitchenScaleData) model));
        } else if (model instanceof ICRulerData) {
            onMain(() -> delegate.onReceiveRulerData(device, (ICRulerData) model));
        } else if (model instanceof ICConstant.ICWeightUnit) {
            onMain(() -> delegate.onReceiveWeightUnitChanged(device, (ICConstant.ICWeightUnit) model));
        } else if (model instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) model;
            // A map without a numeric "type" entry fails here, before anything is posted.
            int type = ((Number) map.get("type")).intValue();
            switch (type) {
                case 1:
                    // This number is mapped through ICWeightUnit.valueOf, unlike types 2 and 3,
                    // whose values are cast as they are stored.
                    onMain(() -> delegate.onReceiveWeightUnitChanged(device, ICConstant.ICWeightUnit.valueOf(((Number) map.get("unit")).intValue())));
                    break;
                case 2:
                    onMain(() -> delegate.onReceiveRulerUnitChanged(device, (ICConstant.ICRulerUnit) map.get("unit")));
                    break;
                case 3:
                    onMain(() -> delegate.onReceiveRulerMeasureModeChanged(device, (ICConstant.ICRulerMeasureMode) map.get("mode")));
                    break;
                case 4:
                case 11:
                    // Types 4 and 11 are reported alike, with no extra data: {type=11, battery=80}
                    // gives onReceiveBattery(device, 80, null).
                    onMain(() -> delegate.onReceiveBattery(device, ((Number) map.get("battery")).intValue(), null));
                    break;
                case 5:
                    onMain(() -> delegate.onReceiveUpgradePercent(device, (ICConstant.ICUpgradeStatus) map.get("status"), ((Number) map.get("percent")).intValue()));
                    break;
                default:
                    // Any other type is passed on unchanged, as its number together with the whole
                    // map.
                    onMain(() -> delegate.onReceiveDebugData(device, type, map));
                    break;
            }
        }
    }
}
