package cn.galvilio.icdevicemanager.notify.ble.model.publish;

import unnamed.BleModel;

public class ICBlePWriteDataModel extends BleModel {
    public String serviceUUID;
    public String characteristicUUID;
    public byte[] data;
    /**
     * Defaults to 100 unless set; writeType has no default and starts null.
     */
    public int timeout = 100;
    public ICBlePWriteDataType writeType;
    public enum ICBlePWriteDataType {
        ICBlePWriteDataTypeWriteWithResponse,
        ICBlePWriteDataTypeWriteWithoutResponse,
    }
}
