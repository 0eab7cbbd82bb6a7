// Stand-in for RxAndroidBle 3 (not served): names the GATT operation that failed.
package com.polidea.rxandroidble3.exceptions;

/**
 * Defines only five operation types, where the library also names others such as
 * CHARACTERISTIC_WRITE and SERVICE_DISCOVERY.
 */
public class BleGattOperationType {
    public static final BleGattOperationType CONNECTION_STATE = new BleGattOperationType("CONNECTION_STATE");
    public static final BleGattOperationType ON_MTU_CHANGED = new BleGattOperationType("ON_MTU_CHANGED");
    public static final BleGattOperationType READ_RSSI = new BleGattOperationType("READ_RSSI");
    public static final BleGattOperationType DESCRIPTOR_WRITE = new BleGattOperationType("DESCRIPTOR_WRITE");
    public static final BleGattOperationType CONNECTION_PRIORITY_CHANGE = new BleGattOperationType("CONNECTION_PRIORITY_CHANGE");

    private final String description;

    private BleGattOperationType(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
