/*
 * Callbacks through which the SDK hands results to the app. ICDeviceManager posts each call
 * through a main-thread Handler, and only while a delegate is set, so implementations run on the
 * main thread one call at a time.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Everything the SDK reports, called on the main thread.
 */
public interface ICDeviceManagerDelegate {
    /**
     * Sent with true once per initMgrWithConfig that gets past its already-initialised check.
     */
    void onInitFinish(boolean success);

    void onBleState(ICConstant.ICBleState state);

    void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state);

    void onNodeConnectionChanged(ICDevice device, int nodeId, ICConstant.ICDeviceConnectState state);

    void onReceiveWeightData(ICDevice device, ICWeightData data);

    /**
     * Comes either from a weight unit model or from a map report of type 1.
     */
    void onReceiveWeightUnitChanged(ICDevice device, ICConstant.ICWeightUnit unit);

    void onReceiveUserInfo(ICDevice device, ICUserInfo userInfo);

    /**
     * Reached for upload events of the history type; other weight uploads go to
     * onReceiveWeightData.
     */
    void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData data);

    void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData data);

    /**
     * step and data are passed on exactly as the worker's MeasureStepData holds them.
     */
    void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data);

    void onReceiveCoordData(ICDevice device, ICCoordData data);

    void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo info);

    /**
     * The worker reports this as an Integer, which is unboxed on the main thread.
     */
    void onReceiveRSSI(ICDevice device, int rssi);

    /**
     * extraData is null in reports from ICDeviceManager.
     */
    void onReceiveBattery(ICDevice device, int battery, Object extraData);

    void onReceiveHR(ICDevice device, int hr);

    void onReceiveSkipData(ICDevice device, ICSkipData data);

    void onReceiveHistorySkipData(ICDevice device, ICSkipData data);

    void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data);

    void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit);

    void onReceiveRulerData(ICDevice device, ICRulerData data);

    void onReceiveRulerHistoryData(ICDevice device, ICRulerData data);

    void onReceiveRulerUnitChanged(ICDevice device, ICConstant.ICRulerUnit unit);

    void onReceiveRulerMeasureModeChanged(ICDevice device, ICConstant.ICRulerMeasureMode mode);

    void onReceiveConfigWifiResult(ICDevice device, ICConstant.ICConfigWifiState state);

    void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus status, int percent);

    /**
     * Receives map reports whose type code has no dedicated callback, as the code together with
     * the whole map.
     */
    void onReceiveDebugData(ICDevice device, int type, Object data);
}
