package unnamed;

import com.polidea.rxandroidble3.a0.b;
import com.polidea.rxandroidble3.internal.util.c;

import io.reactivex.rxjava3.core.h0;
import io.reactivex.rxjava3.core.z;

/**
 * Factory for c. Each get() pulls new values from all five providers and builds a new c; nothing
 * is cached here.
 */
@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class RxBleUtilFactory implements Provider2<c> {
  private final Provider6<BleSource> sourceProvider;

  private final Provider6<z<b>> stateProvider;

  private final Provider6<z<Boolean>> enabledProvider;

  private final Provider6<Clock> clockProvider;

  private final Provider6<h0> schedulerProvider;

  public RxBleUtilFactory(Provider6<BleSource> sourceProvider,
      Provider6<z<b>> stateProvider, Provider6<z<Boolean>> enabledProvider,
      Provider6<Clock> clockProvider, Provider6<h0> schedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
    this.enabledProvider = enabledProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RxBleUtilFactory create(Provider6<BleSource> sourceProvider,
      Provider6<z<b>> stateProvider, Provider6<z<Boolean>> enabledProvider,
      Provider6<Clock> clockProvider, Provider6<h0> schedulerProvider) {
    return new RxBleUtilFactory(sourceProvider, stateProvider, enabledProvider, clockProvider, schedulerProvider);
  }

  /**
   * Builds c directly from values. Arguments must stay in the order of c's constructor.
   */
  public static c newInstance(BleSource source,
      z<b> state, z<Boolean> enabled, Clock clock,
      h0 scheduler) {
    return new c(source, state, enabled, clock, scheduler);
  }

  @Override
  public c get() {
    // Providers are read in constructor order, once per call.
    return newInstance(sourceProvider.get(), stateProvider.get(), enabledProvider.get(), clockProvider.get(), schedulerProvider.get());
  }
}
