/*
 * Base for queued BLE GATT operations that wait for one callback result under a timeout.
 * protectedRun wraps the emitter so the queue is released. It subscribes to the subclass's
 * createSingle, limited by the configured timeout and scheduler, and only then calls
 * startGattOperation. A refused start ends the stream with BleGattCannotStartException. A missing
 * result falls back to timeoutError, and a DeadObjectException is mapped to a disconnection error.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.exceptions.BleException;
import com.polidea.rxandroidble3.exceptions.BleGattCallbackTimeoutException;
import com.polidea.rxandroidble3.exceptions.BleGattCannotStartException;
import com.polidea.rxandroidble3.exceptions.BleGattOperationType;
import com.polidea.rxandroidble3.internal.QueueOperation;
import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;
import com.polidea.rxandroidble3.internal.logger.LoggerUtil;
import com.polidea.rxandroidble3.internal.serialization.QueueReleaseInterface;
import com.polidea.rxandroidble3.internal.util.QueueReleasingEmitterWrapper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public abstract class TimeoutGattOperation<T> extends QueueOperation<T> {

  private final BluetoothGatt gatt;
  private final RxBleGattCallback connection;
  private final BleGattOperationType failureInfo;
  private final ConnectionConfig timeoutConfig;

  public TimeoutGattOperation(final BluetoothGatt gatt, final RxBleGattCallback connection, final BleGattOperationType failureInfo, final ConnectionConfig timeoutConfig) {
    this.gatt = gatt;
    this.connection = connection;
    this.failureInfo = failureInfo;
    this.timeoutConfig = timeoutConfig;
  }

  /**
   * Builds the Single that awaits the GATT callback; it is subscribed before startGattOperation
   * runs.
   */
  public abstract Single<T> createSingle(final RxBleGattCallback connection);

  /**
   * Returning false makes protectedRun fail the stream with BleGattCannotStartException.
   */
  public abstract boolean startGattOperation(final BluetoothGatt gatt);

  @Override
  public BleException provideException(final DeadObjectException deadObjectException) {
    // The device address is passed with a status of -1.
    return new BleDisconnectedException(deadObjectException, gatt.getDevice().getAddress(), -1);
  }

  @Override
  public final void protectedRun(final ObservableEmitter<T> emitter, final QueueReleaseInterface releasable) {
    final QueueReleasingEmitterWrapper<T> downstream = new QueueReleasingEmitterWrapper<>(emitter, releasable);
    // Subscribing before the operation starts means an early callback is not missed.
    createSingle(connection)
        .timeout(timeoutConfig.timeout, timeoutConfig.timeoutTimeUnit, timeoutConfig.timeoutScheduler,
            timeoutError(gatt, connection, timeoutConfig.timeoutScheduler))
        .toObservable()
        .subscribe(downstream);
    // On a refused start, the wrapper is cancelled and then errored, rather than left to wait for
    // the timeout.
    if (!startGattOperation(gatt)) {
      downstream.cancel();
      downstream.onError(new BleGattCannotStartException(gatt, failureInfo));
    }
  }

  /**
   * This is the fallback Single subscribed on timeout. Its parameters go unused, and the error is
   * built from the instance's gatt and failureInfo. It can be overridden because it is public and
   * not final.
   */
  public Single<T> timeoutError(
      @SuppressWarnings({"unused", "RedundantSuppression"}) BluetoothGatt gatt,
      @SuppressWarnings({"unused", "RedundantSuppression"}) RxBleGattCallback connection,
      @SuppressWarnings({"unused", "RedundantSuppression"}) Scheduler timeoutScheduler
  ) {
    return Single.error(new BleGattCallbackTimeoutException(this.gatt, failureInfo));
  }

  @Override
  public String toString() {
    // Log text is built from the device's MAC via LoggerUtil.
    return LoggerUtil.commonMacMessage(gatt);
  }
}
