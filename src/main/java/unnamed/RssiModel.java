/*
 * BLE upload model with one signal reading; rssi is boxed, so it may be null.
 */
package unnamed;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class RssiModel extends ICBleUBaseModel {
    public Integer rssi;
}
