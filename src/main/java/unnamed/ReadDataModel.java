/*
 * Plain data holder with public fields: the bytes, a service UUID string and the Item2 they belong
 * to.
 */
package unnamed;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class ReadDataModel extends ICBleUBaseModel {
    public byte[] data;
    public String serviceUUID;
    public Item2 characteristic;
}
