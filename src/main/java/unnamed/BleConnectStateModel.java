/*
 * Carries one device connection state in a public mutable field, as an ICBleUBaseModel payload.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class BleConnectStateModel extends ICBleUBaseModel {
    public ICConstant.ICDeviceConnectState connectState;
}
