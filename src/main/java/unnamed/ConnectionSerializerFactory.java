/*
 * A Dagger factory that builds ConnectionOperationQueueImpl objects from four injected providers:
 * a name, a BleObservableSource, an ExecutorService and a Scheduler. get() pulls a fresh value
 * from each provider on every call and passes them to newInstance, which calls the constructor
 * directly. Nothing is cached here, so each get() yields a new queue; any single-instance
 * behaviour has to come from the scope applied around this factory.
 */
package unnamed;

import com.polidea.rxandroidble3.internal.serialization.ConnectionOperationQueueImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata("com.polidea.rxandroidble3.internal.connection.ConnectionScope")
public final class ConnectionSerializerFactory implements Factory<ConnectionOperationQueueImpl> {
  /**
   * Each provider is read lazily inside get(), not when the factory is built.
   */
  private final Provider<String> nameProvider;

  private final Provider<BleObservableSource> queueProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ConnectionSerializerFactory(Provider<String> nameProvider, Provider<BleObservableSource> queueProvider,
      Provider<ExecutorService> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.nameProvider = nameProvider;
    this.queueProvider = queueProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point; it only wraps the four providers in a new factory.
   */
  public static ConnectionSerializerFactory create(Provider<String> nameProvider,
      Provider<BleObservableSource> queueProvider, Provider<ExecutorService> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ConnectionSerializerFactory(nameProvider, queueProvider, executorProvider, schedulerProvider);
  }

  /**
   * Lets callers build a queue from ready values without going through providers.
   */
  public static ConnectionOperationQueueImpl newInstance(String name,
      BleObservableSource queue, ExecutorService executor, Scheduler scheduler) {
    return new ConnectionOperationQueueImpl(name, queue, executor, scheduler);
  }

  @Override
  public ConnectionOperationQueueImpl get() {
    // The providers are read in constructor argument order, and the values are passed in that same
    // order.
    return newInstance(nameProvider.get(), queueProvider.get(), executorProvider.get(), schedulerProvider.get());
  }
}
