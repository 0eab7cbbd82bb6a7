/*
 * Dagger factory that builds a new ClientStateObservable on each get. It pulls the adapter
 * wrapper, adapter-state stream, Boolean stream, location services status and scheduler from their
 * providers at that moment. create wraps the five providers, and newInstance builds from ready
 * values and is what get delegates to.
 */
package unnamed;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable.BleAdapterState;
import com.polidea.rxandroidble3.internal.util.ClientStateObservable;
import com.polidea.rxandroidble3.internal.util.LocationServicesStatus;
import com.polidea.rxandroidble3.internal.util.RxBleAdapterWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class RxBleUtilFactory implements Factory<ClientStateObservable> {
  /**
   * Supplies the RxBleAdapterWrapper passed as the first constructor argument.
   */
  private final Provider<RxBleAdapterWrapper> sourceProvider;

  /**
   * Supplies the BleAdapterState observable passed second.
   */
  private final Provider<Observable<BleAdapterState>> stateProvider;

  /**
   * Supplies the Boolean observable passed third.
   */
  private final Provider<Observable<Boolean>> enabledProvider;

  /**
   * Supplies the LocationServicesStatus passed fourth.
   */
  private final Provider<LocationServicesStatus> clockProvider;

  /**
   * Supplies the Scheduler passed last.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Providers are only stored here, so no dependency is created until get is called.
   */
  public RxBleUtilFactory(Provider<RxBleAdapterWrapper> sourceProvider,
      Provider<Observable<BleAdapterState>> stateProvider, Provider<Observable<Boolean>> enabledProvider,
      Provider<LocationServicesStatus> clockProvider, Provider<Scheduler> schedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
    this.enabledProvider = enabledProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RxBleUtilFactory create(Provider<RxBleAdapterWrapper> sourceProvider,
      Provider<Observable<BleAdapterState>> stateProvider, Provider<Observable<Boolean>> enabledProvider,
      Provider<LocationServicesStatus> clockProvider, Provider<Scheduler> schedulerProvider) {
    return new RxBleUtilFactory(sourceProvider, stateProvider, enabledProvider, clockProvider, schedulerProvider);
  }

  /**
   * Builds ClientStateObservable directly from values. Arguments must stay in the order of c's constructor.
   */
  public static ClientStateObservable newInstance(RxBleAdapterWrapper source,
      Observable<BleAdapterState> state, Observable<Boolean> enabled, LocationServicesStatus clock,
      Scheduler scheduler) {
    // Arguments go in the ClientStateObservable constructor order: wrapper, state stream, Boolean
    // stream, location status, scheduler.
    return new ClientStateObservable(source, state, enabled, clock, scheduler);
  }

  @Override
  public ClientStateObservable get() {
    // Every provider is queried again on each call, so whether the dependencies are shared depends
    // on each provider's own scoping.
    return newInstance(sourceProvider.get(), stateProvider.get(), enabledProvider.get(), clockProvider.get(), schedulerProvider.get());
  }
}
