/*
 * Holds empty static hooks for ads-loader events: each method takes an AdsLoader.EventListener,
 * plus an error and DataSpec or a playback state where relevant. Each returns at once without
 * calling the listener or reading its other arguments.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

public final class AdsListenerEvents {
    public static void onLoadStarted(com.google.android.exoplayer2.source.ads.AdsLoader.EventListener listener) {
    }

    public static void onLoadCompleted(com.google.android.exoplayer2.source.ads.AdsLoader.EventListener listener) {
    }

    public static void onLoadError(com.google.android.exoplayer2.source.ads.AdsLoader.EventListener listener, AdsMediaSource.AdLoadException adLoadException, com.google.android.exoplayer2.upstream.DataSpec spec) {
    }

    public static void onPlaybackStateUpdated(com.google.android.exoplayer2.source.ads.AdsLoader.EventListener listener, com.google.android.exoplayer2.source.ads.AdPlaybackState state) {
    }
}
