/*
 * Callbacks a screen implements to hear about the scale: the BLE state, a device connecting or
 * disconnecting, each measuring step's data and the battery level.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * The fat scale events a screen registers for through AppApplication.registerFatScaleListener.
 */
public interface FatScaleListener {
    void onBleState(ICConstant.ICBleState state);

    void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state);

    void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data);

    void onReceiveBattery(ICDevice device, int battery, Object extraData);
}
