// Stand-in for the vtble scale SDK's VTDevice (the SDK is served nowhere): a Bluetooth device the SDK found.
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class VTDevice {
    private final BluetoothDevice btDevice;
    protected final Context context;

    public VTDevice(BluetoothDevice device, Context context) {
        this.btDevice = device;
        this.context = context;
    }

    public BluetoothDevice getBtDevice() {
        return btDevice;
    }

    public String getName() {
        return btDevice.getName();
    }
}
