// Stand-in for RxAndroidBle 3 (not served): opens the GATT connection of a device and emits it once
// connected, within the connect timeout.
package com.polidea.rxandroidble3.internal.operations;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.DeadObjectException;

import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.exceptions.BleException;
import com.polidea.rxandroidble3.internal.QueueOperation;
import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;
import com.polidea.rxandroidble3.internal.util.BleConnectionCompat;

import io.reactivex.rxjava3.core.ObservableEmitter;
import unnamed.ConnectionConfig;
import unnamed.ConnectionStateListener;
import unnamed.GattHolder;
import com.polidea.rxandroidble3.internal.serialization.QueueReleaseInterface;

public class ConnectOperation extends QueueOperation<BluetoothGatt> {
    private final BluetoothDevice device;
    private final BleConnectionCompat connectionCompat;
    private final RxBleGattCallback callback;
    private final GattHolder gattHolder;
    private final ConnectionConfig connectTimeout;
    private final boolean autoConnect;
    private final ConnectionStateListener listener;

    public ConnectOperation(BluetoothDevice device, BleConnectionCompat connectionCompat, RxBleGattCallback callback,
            GattHolder gattHolder, ConnectionConfig connectTimeout, boolean autoConnect, ConnectionStateListener listener) {
        this.device = device;
        this.connectionCompat = connectionCompat;
        this.callback = callback;
        this.gattHolder = gattHolder;
        this.connectTimeout = connectTimeout;
        this.autoConnect = autoConnect;
        this.listener = listener;
    }

    @Override
    public void protectedRun(ObservableEmitter<BluetoothGatt> emitter, QueueReleaseInterface releasable) {
        listener.onConnectionStateChange(RxBleConnection.RxBleConnectionState.CONNECTING);
        BluetoothGatt gatt = connectionCompat.connectGatt(device, autoConnect, callback.getBluetoothGattCallback());
        gattHolder.updateBluetoothGatt(gatt);
        // The timeout applies even when autoConnect is set, where the library's operation waits
        // with no limit; on expiry this stub fails with RxJava's TimeoutException rather than the
        // library's GATT callback timeout exception.
        emitter.setDisposable(callback.getOnConnectionStateChange()
                .filter(state -> state == BluetoothProfile.STATE_CONNECTED)
                .firstOrError()
                .timeout(connectTimeout.timeout, connectTimeout.timeoutTimeUnit, connectTimeout.timeoutScheduler)
                .doFinally(releasable::release)
                .subscribe(state -> {
                    listener.onConnectionStateChange(RxBleConnection.RxBleConnectionState.CONNECTED);
                    emitter.onNext(gatt);
                    emitter.onComplete();
                }, emitter::tryOnError));
    }

    @Override
    public BleException provideException(DeadObjectException deadObjectException) {
        return new BleDisconnectedException(deadObjectException, device.getAddress(), -1);
    }
}
