/*
 * BLE upload model carrying a list of service strings for one device.
 */
package unnamed;

import java.util.List;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

public class ServicesModel extends ICBleUBaseModel {
    public List<String> services;
}
