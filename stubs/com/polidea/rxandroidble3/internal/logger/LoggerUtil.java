// Stand-in for RxAndroidBle 3 (not served): log text naming a connection's device.
package com.polidea.rxandroidble3.internal.logger;

import android.bluetooth.BluetoothGatt;

public class LoggerUtil {
    public static String commonMacMessage(BluetoothGatt gatt) {
        // Always shows the full address, which the library may mask according to its log options.
        return gatt == null ? "MAC=null" : "MAC='" + gatt.getDevice().getAddress() + "'";
    }
}
