/*
 * Factory for ConnectionPriorityChangeOperation. It holds one Provider per constructor argument,
 * and get() pulls a value from each of them on every call, so no operation is cached. create wraps
 * a set of providers in a factory, while newInstance builds an operation directly from plain
 * values. Both ConnectionConfig providers share one type, so only the argument order tells them
 * apart.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble3.internal.connection.RxBleGattCallback;
import com.polidea.rxandroidble3.internal.operations.ConnectionPriorityChangeOperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OperationFactory implements Factory<ConnectionPriorityChangeOperation> {

	private final Provider<RxBleGattCallback> connectionProvider;
	private final Provider<BluetoothGatt> gattProvider;
	/**
	 * This provider and timeoutSchedulerProvider have the same type. Swapping them at a call site
	 * compiles but passes each config into the other's parameter.
	 */
	private final Provider<ConnectionConfig> schedulerProvider;
	private final Provider<Integer> timeoutProvider;
	private final Provider<ConnectionConfig> timeoutSchedulerProvider;

	public OperationFactory(Provider<RxBleGattCallback> connectionProvider, Provider<BluetoothGatt> gattProvider,
			Provider<ConnectionConfig> schedulerProvider, Provider<Integer> timeoutProvider,
			Provider<ConnectionConfig> timeoutSchedulerProvider) {
		this.connectionProvider = connectionProvider;
		this.gattProvider = gattProvider;
		this.schedulerProvider = schedulerProvider;
		this.timeoutProvider = timeoutProvider;
		this.timeoutSchedulerProvider = timeoutSchedulerProvider;
	}

	@Override
	public ConnectionPriorityChangeOperation get() {
		// intValue() unboxes the timeout, so a null from timeoutProvider throws a
		// NullPointerException before any operation is built.
		return newInstance(connectionProvider.get(), gattProvider.get(), schedulerProvider.get(), timeoutProvider.get().intValue(),
				timeoutSchedulerProvider.get());
	}

	public static OperationFactory create(Provider<RxBleGattCallback> connectionProvider,
			Provider<BluetoothGatt> gattProvider, Provider<ConnectionConfig> schedulerProvider,
			Provider<Integer> timeoutProvider, Provider<ConnectionConfig> timeoutSchedulerProvider) {
		return new OperationFactory(connectionProvider, gattProvider, schedulerProvider, timeoutProvider, timeoutSchedulerProvider);
	}

	/**
	 * The arguments go to the operation constructor in the same order as the parameters here.
	 */
	public static ConnectionPriorityChangeOperation newInstance(RxBleGattCallback connection,
			BluetoothGatt gatt, ConnectionConfig scheduler, int timeout, ConnectionConfig timeoutScheduler) {
		return new ConnectionPriorityChangeOperation(connection, gatt, scheduler, timeout, timeoutScheduler);
	}
}
