/*
 * Holds mutable public fields and no logic. Every field starts as null or 0 until its owner sets
 * it, so readers must expect an unset device, gatt or state.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.util.List;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * What BleHandler knows of one device, keyed by its identifier.
 */
public class PeripheralInfo {
    public String identifier;
    public String name;
    public String macAddr;
    public List<String> services;
    public ICConstant.ICDeviceType deviceType;
    public ICConstant.ICDeviceCommunicationType communicationType;
    public int subType;
    public int deviceSubType;
    public int deviceFlag;
    public int protocolVer;
    public int nodeId;
    public ICConstant.ICDeviceConnectState connectState;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public int lastConnectTime;
}
