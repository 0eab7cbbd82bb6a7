/*
 * An upload model whose only added field carries a Bluetooth state.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class BleStateEvent extends ICBleUBaseModel {
    public ICConstant.ICBleState bleState;
}
