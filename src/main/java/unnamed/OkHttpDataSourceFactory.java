/*
 * Builds ExoPlayer HTTP data sources that send their requests through an OkHttp call factory.
 * Every constructor funnels into the four-argument one, filling unset options with null. The
 * one-argument form falls back to ExoPlayer's library version string as user agent. Each
 * createDataSourceInternal call creates a new source from the stored options and the base
 * factory's default request properties.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.CacheControl;

/**
 * Creates OkHttp-backed data sources with an optional user agent, transfer listener and cache control.
 */
public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final okhttp3.Call.Factory callFactory;
    @Nullable
    private final String userAgent;
    @Nullable
    private final TransferListener transferListener;
    @Nullable
    private final CacheControl cacheControl;

    /**
     * Uses the library version string as user agent, so requests still carry one when the caller
     * gives none.
     */
    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory) {
        this(callFactory, ExoPlayerLibraryInfo.VERSION_SLASHY, null, null);
    }

    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, @Nullable String userAgent) {
        this(callFactory, userAgent, null, null);
    }

    public OkHttpDataSourceFactory(
            okhttp3.Call.Factory callFactory, @Nullable String userAgent, @Nullable CacheControl cacheControl) {
        this(callFactory, userAgent, null, cacheControl);
    }

    public OkHttpDataSourceFactory(okhttp3.Call.Factory callFactory, @Nullable String userAgent,
                                    @Nullable TransferListener transferListener) {
        this(callFactory, userAgent, transferListener, null);
    }

    /**
     * All options are stored once and shared by every data source this factory later creates.
     */
    public OkHttpDataSourceFactory(
            okhttp3.Call.Factory callFactory,
            @Nullable String userAgent,
            @Nullable TransferListener transferListener,
            @Nullable CacheControl cacheControl) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.cacheControl = cacheControl;
    }

    /**
     * The base factory supplies its default request properties, so headers set on the factory
     * reach each new source.
     */
    @Override
    protected OkHttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        OkHttpDataSource dataSource =
                new OkHttpDataSource(callFactory, userAgent, cacheControl,
                        defaultRequestProperties);
        // The same listener instance is added to each created source; with none, sources report no
        // transfers.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return dataSource;
    }
}
