// Stand-in for RxAndroidBle 3 (not served): the connection to a device was lost.
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {
    public final String bluetoothDeviceAddress;
    public final int state;

    public BleDisconnectedException(Throwable cause, String bluetoothDeviceAddress, int state) {
        super("Disconnected from MAC='" + bluetoothDeviceAddress + "' with status " + state);
        initCause(cause);
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        this.state = state;
    }
}
