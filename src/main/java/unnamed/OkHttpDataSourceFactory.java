package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import okhttp3.CacheControl;

/**
 * Creates OkHttp-backed data sources with an optional user agent, transfer listener and cache control.
 */
public final class OkHttpDataSourceFactory extends HttpDataSource.a {

    private final okhttp3.Call.Factory callFactory;
    @Nullable
    private final String userAgent;
    @Nullable
    private final bb4 transferListener;
    @Nullable
    private final CacheControl cacheControl;

    /**
     * Uses the default user agent, with no transfer listener and no cache control.
     */
    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory) {
        this(callFactory, DefaultConfig.DEFAULT_USER_AGENT, null, null);
    }

    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, @Nullable String userAgent) {
        this(callFactory, userAgent, null, null);
    }

    public OkHttpDataSourceFactory(
            okhttp3.Call.Factory callFactory, @Nullable String userAgent, @Nullable CacheControl cacheControl) {
        this(callFactory, userAgent, null, cacheControl);
    }

    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, @Nullable String userAgent,
                                    @Nullable bb4 transferListener) {
        this(callFactory, userAgent, transferListener, null);
    }

    public OkHttpDataSourceFactory(
            okhttp3.Call.Factory callFactory,
            @Nullable String userAgent,
            @Nullable bb4 transferListener,
            @Nullable CacheControl cacheControl) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.cacheControl = cacheControl;
    }

    @Override
    public com.google.android.exoplayer2.ext.okhttp.a a(HttpDataSource.c defaultRequestProperties) {
        // Each call builds a new data source. The call factory, user agent and cache control are
        // shared by all of them, and a null cache control is passed through as is.
        com.google.android.exoplayer2.ext.okhttp.a dataSource =
                new com.google.android.exoplayer2.ext.okhttp.a(callFactory, userAgent, cacheControl,
                        defaultRequestProperties);
        // A listener is attached only when one was given, so null is never registered.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return dataSource;
    }
}
