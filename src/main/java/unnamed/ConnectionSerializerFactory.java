package unnamed;

import java.util.concurrent.ExecutorService;

@ClassOnlyMarker
@bleshadow.dagger.internal.QualifierMetadata("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.ScopeMetadata("com.polidea.rxandroidble3.internal.connection.ConnectionScope")
public final class ConnectionSerializerFactory implements Provider2<com.polidea.rxandroidble3.internal.serialization.b> {
  private final Provider6<String> nameProvider;

  private final Provider6<BleObservableSource> queueProvider;

  private final Provider6<ExecutorService> executorProvider;

  private final Provider6<io.reactivex.rxjava3.core.h0> schedulerProvider;

  public ConnectionSerializerFactory(Provider6<String> nameProvider, Provider6<BleObservableSource> queueProvider,
      Provider6<ExecutorService> executorProvider,
      Provider6<io.reactivex.rxjava3.core.h0> schedulerProvider) {
    this.nameProvider = nameProvider;
    this.queueProvider = queueProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ConnectionSerializerFactory create(Provider6<String> nameProvider,
      Provider6<BleObservableSource> queueProvider, Provider6<ExecutorService> executorProvider,
      Provider6<io.reactivex.rxjava3.core.h0> schedulerProvider) {
    return new ConnectionSerializerFactory(nameProvider, queueProvider, executorProvider, schedulerProvider);
  }

  public static com.polidea.rxandroidble3.internal.serialization.b newInstance(String name,
      BleObservableSource queue, ExecutorService executor, io.reactivex.rxjava3.core.h0 scheduler) {
    // The arguments must keep this order (name, queue, executor, scheduler) to match the
    // constructor.
    return new com.polidea.rxandroidble3.internal.serialization.b(name, queue, executor, scheduler);
  }

  @Override
  public com.polidea.rxandroidble3.internal.serialization.b get() {
    return newInstance(nameProvider.get(), queueProvider.get(), executorProvider.get(), schedulerProvider.get());
  }
}
