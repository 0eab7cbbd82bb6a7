package cn.galvilio.icdevicemanager.model.device;

/**
 * Device info of a kitchen scale.
 */
public class ICKitchenDeviceInfoExt extends ICDeviceInfo {
}
