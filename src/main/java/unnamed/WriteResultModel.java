/*
 * An ICBleUBaseModel that also carries a service UUID and an Item2 characteristic.
 */
package unnamed;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class WriteResultModel extends ICBleUBaseModel {
    public String serviceUUID;
    public Item2 characteristic;
}
