package unnamed;

@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@GeneratedCode
public final class OperationTimeoutConfFactory implements ValueFactory<ConnectionConfig> {
  private final Provider6<io.reactivex.rxjava3.core.h0> schedulerProvider;

  private final Provider6<TimeSpan> confProvider;

  public OperationTimeoutConfFactory(Provider6<io.reactivex.rxjava3.core.h0> schedulerProvider,
      Provider6<TimeSpan> confProvider) {
    this.schedulerProvider = schedulerProvider;
    this.confProvider = confProvider;
  }

  @Override
  public ConnectionConfig get() {
    // Both providers are queried again on each call.
    return providesOperationTimeoutConf(schedulerProvider.get(), confProvider.get());
  }

  public static OperationTimeoutConfFactory create(Provider6<io.reactivex.rxjava3.core.h0> schedulerProvider,
      Provider6<TimeSpan> confProvider) {
    return new OperationTimeoutConfFactory(schedulerProvider, confProvider);
  }

  public static ConnectionConfig providesOperationTimeoutConf(io.reactivex.rxjava3.core.h0 scheduler, TimeSpan conf) {
    // A null from the builder throws here instead of being injected.
    return ProvisionChecks.checkNotNullFromProvides(com.polidea.rxandroidble3.internal.connection.c.p(scheduler, conf));
  }
}
