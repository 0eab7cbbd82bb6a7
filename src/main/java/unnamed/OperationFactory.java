package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Injection factory. Every get call builds a new operation from freshly fetched dependencies.
 */
@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class OperationFactory implements ProviderFactory<com.polidea.rxandroidble3.internal.operations.c> {

	private final DependencyProvider<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider;
	private final DependencyProvider<BluetoothGatt> gattProvider;
	/**
	 * Two providers share the ConnectionConfig type, so swapping them in the constructor still
	 * compiles. Keep their order.
	 */
	private final DependencyProvider<ConnectionConfig> schedulerProvider;
	private final DependencyProvider<Integer> timeoutProvider;
	private final DependencyProvider<ConnectionConfig> timeoutSchedulerProvider;

	public OperationFactory(DependencyProvider<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider, DependencyProvider<BluetoothGatt> gattProvider,
			DependencyProvider<ConnectionConfig> schedulerProvider, DependencyProvider<Integer> timeoutProvider,
			DependencyProvider<ConnectionConfig> timeoutSchedulerProvider) {
		this.connectionProvider = connectionProvider;
		this.gattProvider = gattProvider;
		this.schedulerProvider = schedulerProvider;
		this.timeoutProvider = timeoutProvider;
		this.timeoutSchedulerProvider = timeoutSchedulerProvider;
	}

	@Override
	public com.polidea.rxandroidble3.internal.operations.c get() {
		// Each provider is queried again on every call. The Integer timeout is unboxed here, so a
		// null throws NullPointerException.
		return newInstance(connectionProvider.get(), gattProvider.get(), schedulerProvider.get(), timeoutProvider.get().intValue(),
				timeoutSchedulerProvider.get());
	}

	public static OperationFactory create(DependencyProvider<com.polidea.rxandroidble3.internal.connection.p0> connectionProvider,
			DependencyProvider<BluetoothGatt> gattProvider, DependencyProvider<ConnectionConfig> schedulerProvider,
			DependencyProvider<Integer> timeoutProvider, DependencyProvider<ConnectionConfig> timeoutSchedulerProvider) {
		return new OperationFactory(connectionProvider, gattProvider, schedulerProvider, timeoutProvider, timeoutSchedulerProvider);
	}

	/**
	 * Builds the operation directly, without providers, with arguments in constructor order.
	 */
	public static com.polidea.rxandroidble3.internal.operations.c newInstance(com.polidea.rxandroidble3.internal.connection.p0 connection,
			BluetoothGatt gatt, ConnectionConfig scheduler, int timeout, ConnectionConfig timeoutScheduler) {
		return new com.polidea.rxandroidble3.internal.operations.c(connection, gatt, scheduler, timeout, timeoutScheduler);
	}
}
