// Stand-in for RxAndroidBle 3 (not served): the GATT callback of one connection, turned into
// streams of its events.
package com.polidea.rxandroidble3.internal.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattDescriptor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxBleGattCallback {
    private final PublishSubject<Integer> connectionStates = PublishSubject.create();
    private final PublishSubject<Integer> mtus = PublishSubject.create();
    private final PublishSubject<Integer> rssis = PublishSubject.create();
    private final PublishSubject<BluetoothGattDescriptor> descriptorWrites = PublishSubject.create();

    /**
     * Each callback drops its status and emits the value even on failure, unlike the library's
     * callback, which turns a non-success status into a BleGattException on that stream.
     */
    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            connectionStates.onNext(newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            mtus.onNext(mtu);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            rssis.onNext(rssi);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            descriptorWrites.onNext(descriptor);
        }
    };

    public BluetoothGattCallback getBluetoothGattCallback() {
        return callback;
    }

    public Observable<Integer> getOnConnectionStateChange() {
        return connectionStates;
    }

    public Observable<Integer> getOnMtuChanged() {
        return mtus;
    }

    public Observable<Integer> getOnRssiRead() {
        return rssis;
    }

    public Observable<BluetoothGattDescriptor> getOnDescriptorWrite() {
        return descriptorWrites;
    }
}
