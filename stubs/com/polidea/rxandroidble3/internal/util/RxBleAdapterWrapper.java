// Stand-in for RxAndroidBle 3 (not served): Android's Bluetooth adapter, which may be missing.
package com.polidea.rxandroidble3.internal.util;

import android.bluetooth.BluetoothAdapter;

public class RxBleAdapterWrapper {
    private final BluetoothAdapter adapter;

    public RxBleAdapterWrapper(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }
}
