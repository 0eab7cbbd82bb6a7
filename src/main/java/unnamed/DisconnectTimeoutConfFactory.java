/*
 * Dagger factory that builds a ConnectionConfig by passing a Scheduler from the injected provider
 * to DeviceModule.providesDisconnectTimeoutConf. get fetches the scheduler anew on each call. The
 * static helper gives the same result without a factory instance, and checkNotNullFromProvides
 * makes a null result from the module throw instead of being returned.
 */
package unnamed;

import com.polidea.rxandroidble3.internal.DeviceModule;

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
public final class DisconnectTimeoutConfFactory implements Factory<ConnectionConfig> {
    private final Provider<Scheduler> timeoutProvider;

    public DisconnectTimeoutConfFactory(Provider<Scheduler> timeoutProvider) {
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public ConnectionConfig get() {
        return providesDisconnectTimeoutConf(timeoutProvider.get());
    }

    public static DisconnectTimeoutConfFactory create(Provider<Scheduler> timeoutProvider) {
        return new DisconnectTimeoutConfFactory(timeoutProvider);
    }

    public static ConnectionConfig providesDisconnectTimeoutConf(Scheduler scheduler) {
        return Preconditions.checkNotNullFromProvides(DeviceModule.providesDisconnectTimeoutConf(scheduler));
    }
}
