// Stand-in for RxAndroidBle 3 (not served): asks Android for a connection priority and completes
// once the new priority may be taken as applied.
package com.polidea.rxandroidble3.internal.operations;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.exceptions.BleGattOperationType;
import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;

import io.reactivex.rxjava3.core.Single;
import unnamed.ConnectionConfig;
import unnamed.TimeoutGattOperation;

public class ConnectionPriorityChangeOperation extends TimeoutGattOperation<Long> {
    private final int connectionPriority;
    private final ConnectionConfig successTimeout;

    public ConnectionPriorityChangeOperation(RxBleGattCallback callback, BluetoothGatt gatt, ConnectionConfig timeout,
            int connectionPriority, ConnectionConfig successTimeout) {
        super(gatt, callback, BleGattOperationType.CONNECTION_PRIORITY_CHANGE, timeout);
        this.connectionPriority = connectionPriority;
        this.successTimeout = successTimeout;
    }

    @Override
    public Single<Long> createSingle(RxBleGattCallback callback) {
        return Single.timer(successTimeout.timeout, successTimeout.timeoutTimeUnit, successTimeout.timeoutScheduler);
    }

    @Override
    public boolean startGattOperation(BluetoothGatt gatt) {
        return gatt.requestConnectionPriority(connectionPriority);
    }
}
