/*
 * Upload model carrying one BLE service's UUID, its characteristic items and an optional MTU.
 */
package unnamed;

import java.util.List;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class CharacteristicsModel extends ICBleUBaseModel {
    public String serviceUUID;
    public List<Item2> characteristics;
    public Integer mtu;
}
