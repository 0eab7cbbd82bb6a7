// Stand-in for RxAndroidBle 3 (not served): GATT operations on an open connection.
package com.polidea.rxandroidble3;

import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;

public interface RxBleConnection {

    enum RxBleConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        DISCONNECTING,
    }

    /**
     * Turns the failures of a long write into retries: each failure it emits starts the write again.
     */
    interface WriteOperationRetryStrategy extends ObservableTransformer<WriteOperationRetryStrategy.LongWriteFailure, WriteOperationRetryStrategy.LongWriteFailure> {

        class LongWriteFailure {
            public final Throwable cause;

            public LongWriteFailure(Throwable cause) {
                this.cause = cause;
            }
        }
    }

    interface LongWriteOperationBuilder {
        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setWriteOperationRetryStrategy(WriteOperationRetryStrategy strategy);

        /**
         * Writes the bytes in chunks that fit the MTU and emits them all once written.
         */
        Observable<byte[]> build();
    }

    Single<RxBleDeviceServices> discoverServices();

    Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid);

    Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data);

    Single<byte[]> readCharacteristic(UUID characteristicUuid);

    LongWriteOperationBuilder createNewLongWriteBuilder();
}
