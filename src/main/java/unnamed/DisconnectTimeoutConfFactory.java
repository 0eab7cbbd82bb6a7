package unnamed;

@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@GeneratedMarker
public final class DisconnectTimeoutConfFactory implements Provider2<ConnectionConfig> {
    private final Provider6<io.reactivex.rxjava3.core.h0> timeoutProvider;

    public DisconnectTimeoutConfFactory(Provider6<io.reactivex.rxjava3.core.h0> timeoutProvider) {
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public ConnectionConfig get() {
        // timeoutProvider is queried on every get; nothing is cached here.
        return providesDisconnectTimeoutConf(timeoutProvider.get());
    }

    public static DisconnectTimeoutConfFactory create(Provider6<io.reactivex.rxjava3.core.h0> timeoutProvider) {
        return new DisconnectTimeoutConfFactory(timeoutProvider);
    }

    public static ConnectionConfig providesDisconnectTimeoutConf(io.reactivex.rxjava3.core.h0 scheduler) {
        // A null result from the provides call fails here and is never handed on as an injected
        // value.
        return ProvisionChecks.checkNotNullFromProvides(com.polidea.rxandroidble3.internal.a.g(scheduler));
    }
}
