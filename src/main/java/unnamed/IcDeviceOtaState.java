/*
 * A plain holder with public fields for an OTA operation: the target address, the mode, the device
 * list and add/remove callbacks.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

public class IcDeviceOtaState extends DeviceOperation {
    public String address;
    public ICConstant.ICOTAMode otaMode;
    public List<ICDevice> devices;
    public ICConstant.ICAddDeviceCallBack addDeviceCallBack;
    public ICConstant.ICRemoveDeviceCallBack removeDeviceCallBack;
}
