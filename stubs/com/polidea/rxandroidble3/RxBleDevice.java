// Stand-in for RxAndroidBle 3 (not served): one remote device and its GATT connection, on
// Android's BluetoothGatt. One operation of each kind runs at a time.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxBleDevice {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final BluetoothDevice device;
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
            BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);

    RxBleDevice(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMacAddress() {
        return device.getAddress();
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return state.getValue();
    }

    public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
        return state.distinctUntilChanged();
    }

    /**
     * Connects on subscribe, emits the connection once connected and disconnects on dispose; a
     * lost link ends it with an error.
     */
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.create(emitter -> {
            Connection connection = new Connection();
            state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
            connection.gatt = device.connectGatt(context, autoConnect, connection.callback);
            connection.onConnected = () -> emitter.onNext(connection);
            // Ends with an IllegalStateException; RxAndroidBle ends a lost connection with a
            // BleDisconnectedException.
            connection.onDisconnected = status -> emitter.tryOnError(new IllegalStateException("Disconnected, status " + status));
            emitter.setCancellable(() -> {
                state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTING);
                connection.gatt.disconnect();
                connection.gatt.close();
                state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
            });
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RxBleDevice && ((RxBleDevice) o).getMacAddress().equals(getMacAddress());
    }

    @Override
    public int hashCode() {
        return getMacAddress().hashCode();
    }

    private interface StatusListener {
        void on(int status);
    }

    private class Connection implements RxBleConnection {
        BluetoothGatt gatt;
        Runnable onConnected;
        StatusListener onDisconnected;
        int mtu = 23;
        /**
         * The operation waiting for its callback, by kind and characteristic.
         */
        final Map<String, SingleEmitter<Object>> pending = new HashMap<>();
        final PublishSubject<Object[]> notifications = PublishSubject.create();

        final BluetoothGattCallback callback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                    onConnected.run();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                    onDisconnected.on(status);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                done("services", status, new RxBleDeviceServices(g.getServices()));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                done("write" + c.getUuid(), status, c.getValue());
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                done("read" + c.getUuid(), status, c.getValue());
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                done("notify" + d.getCharacteristic().getUuid(), status, d.getValue());
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                Connection.this.mtu = mtu;
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                notifications.onNext(new Object[] {c.getUuid(), c.getValue()});
            }
        };

        private void done(String key, int status, Object value) {
            SingleEmitter<Object> e;
            synchronized (pending) {
                e = pending.remove(key);
            }
            if (e == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                e.onSuccess(value);
            } else {
                // Fails with an IllegalStateException; RxAndroidBle reports a failed GATT status
                // as a BleGattException.
                e.tryOnError(new IllegalStateException(key + " failed, status " + status));
            }
        }

        /**
         * Runs start and waits for the callback filed under key.
         */
        @SuppressWarnings("unchecked")
        private <T> Single<T> operation(String key, Runnable start) {
            // Starts at once with no timeout; RxAndroidBle queues every GATT operation, runs them
            // one after another and fails one that gets no callback in time with a
            // BleGattCallbackTimeoutException.
            return Single.create(e -> {
                synchronized (pending) {
                    pending.put(key, (SingleEmitter<Object>) (SingleEmitter<?>) e);
                }
                // The boolean returned by the BluetoothGatt call is ignored; RxAndroidBle fails
                // with a BleGattCannotStartException when Android refuses to start the operation.
                start.run();
            });
        }

        /** The services, discovered once a connection (as the library does before any operation by UUID). */
        final Single<RxBleDeviceServices> services = Single.defer(
                () -> this.<RxBleDeviceServices>operation("services", () -> gatt.discoverServices())).cache();

        private Single<BluetoothGattCharacteristic> find(UUID uuid) {
            return services.map(found -> {
                for (BluetoothGattService s : found.getBluetoothGattServices()) {
                    BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
                    if (c != null) {
                        return c;
                    }
                }
                throw new IllegalArgumentException("Characteristic not found: " + uuid);
            });
        }

        @Override
        public Single<RxBleDeviceServices> discoverServices() {
            return services;
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
            return find(uuid).flatMap(c -> {
                gatt.setCharacteristicNotification(c, true);
                BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
                // Without the client config descriptor, the notification is still set up here;
                // RxAndroidBle fails with a BleCannotSetCharacteristicNotificationException.
                if (d == null) {
                    return Single.just(new byte[0]);
                }
                return this.<byte[]>operation("notify" + uuid, () -> {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(d);
                });
            }).map(b -> notifications.filter(n -> uuid.equals(n[0])).map(n -> (byte[]) n[1])).toObservable();
        }

        @Override
        public Single<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
            return find(uuid).flatMap(c -> {
                return operation("write" + uuid, () -> {
                    c.setValue(data);
                    gatt.writeCharacteristic(c);
                });
            });
        }

        @Override
        public Single<byte[]> readCharacteristic(UUID uuid) {
            return find(uuid).flatMap(c -> {
                return operation("read" + uuid, () -> gatt.readCharacteristic(c));
            });
        }

        @Override
        public LongWriteOperationBuilder createNewLongWriteBuilder() {
            return new LongWriteOperationBuilder() {
                UUID uuid;
                byte[] bytes;
                WriteOperationRetryStrategy retry;

                @Override
                public LongWriteOperationBuilder setCharacteristicUuid(UUID uuid) {
                    this.uuid = uuid;
                    return this;
                }

                @Override
                public LongWriteOperationBuilder setBytes(byte[] bytes) {
                    this.bytes = bytes;
                    return this;
                }

                @Override
                public LongWriteOperationBuilder setWriteOperationRetryStrategy(WriteOperationRetryStrategy strategy) {
                    this.retry = strategy;
                    return this;
                }

                @Override
                public Observable<byte[]> build() {
                    Observable<byte[]> write = Observable.defer(() -> {
                        List<byte[]> chunks = new ArrayList<>();
                        int size = mtu - 3;
                        for (int i = 0; i < bytes.length; i += size) {
                            chunks.add(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + size)));
                        }
                        return Observable.fromIterable(chunks).concatMapSingle(chunk -> writeCharacteristic(uuid, chunk))
                                .toList().map(written -> bytes).toObservable();
                    });
                    return retry == null ? write : write.retryWhen(errors ->
                            errors.map(WriteOperationRetryStrategy.LongWriteFailure::new).compose(retry));
                }
            };
        }
    }
}
