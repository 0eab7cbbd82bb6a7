/*
 * Plain holder filled by the scanning code, with public, unchecked fields. An int field that was
 * never set reads 0, and a reference field reads null.
 */
package unnamed;

import java.util.List;

import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

/**
 * One advertising device as the BLE layer reports it to the workers.
 */
public class ScanModel extends ICBleUBaseModel {
    public String identifier;
    public String name;
    public String macAddr;
    public int rssi;
    public List<String> services;
    /**
     * Raw manufacturer-specific advertising bytes, kept as given; nothing in this class parses
     * them.
     */
    public byte[] manufacturerData;
    public ICConstant.ICDeviceType deviceType;
    public ICConstant.ICDeviceCommunicationType communicationType;
    public int subType;
    public int deviceSubType;
    public int deviceFlag;
    public int protocolVer;
    public int nodeId;
    public int electrodeNum;
    public int impedanceType;
    public int stationCode;
    public int platform;
    public int scanType;
    public int variant;
}
