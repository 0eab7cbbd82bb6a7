// Stand-in for RxAndroidBle 3 (not served): the connection module's providers of the connection's BluetoothGatt
// and operation timeout.
package com.polidea.rxandroidble3.internal.connection;

import android.bluetooth.BluetoothGatt;

import io.reactivex.rxjava3.core.Scheduler;

import unnamed.ConnectionConfig;
import unnamed.GattHolder;
import unnamed.TimeSpan;

public final class ConnectionModule {

    private ConnectionModule() {
    }

    public static BluetoothGatt provideBluetoothGatt(GattHolder gattHolder) {
        return gattHolder.getBluetoothGatt();
    }

    public static ConnectionConfig providesOperationTimeoutConf(Scheduler timeoutScheduler, TimeSpan operationTimeout) {
        return new ConnectionConfig(operationTimeout.duration, operationTimeout.unit, timeoutScheduler);
    }
}
