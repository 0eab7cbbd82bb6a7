/*
 * Dagger factory that produces a ConnectionConfig from a Scheduler and a TimeSpan by delegating to
 * ConnectionModule.providesOperationTimeoutConf. On every call, get pulls both values from their
 * providers and calls the module method again, because no scope is declared. The static create
 * method and providesOperationTimeoutConf let generated components build the factory or call the
 * module method directly.
 */
package unnamed;

import com.polidea.rxandroidble3.internal.connection.ConnectionModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class OperationTimeoutConfFactory implements Factory<ConnectionConfig> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TimeSpan> confProvider;

  public OperationTimeoutConfFactory(Provider<Scheduler> schedulerProvider,
      Provider<TimeSpan> confProvider) {
    this.schedulerProvider = schedulerProvider;
    this.confProvider = confProvider;
  }

  @Override
  public ConnectionConfig get() {
    return providesOperationTimeoutConf(schedulerProvider.get(), confProvider.get());
  }

  public static OperationTimeoutConfFactory create(Provider<Scheduler> schedulerProvider,
      Provider<TimeSpan> confProvider) {
    return new OperationTimeoutConfFactory(schedulerProvider, confProvider);
  }

  public static ConnectionConfig providesOperationTimeoutConf(Scheduler scheduler, TimeSpan conf) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null config.
    return Preconditions.checkNotNullFromProvides(ConnectionModule.providesOperationTimeoutConf(scheduler, conf));
  }
}
