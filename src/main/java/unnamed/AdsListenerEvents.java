package unnamed;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

/**
 * Every hook has an empty body, so calling any of them leaves the listener and its state
 * untouched.
 */
public final class AdsListenerEvents {
    public static void onLoadStarted(com.google.android.exoplayer2.source.ads.b.b_2 listener) {
    }

    public static void onLoadCompleted(com.google.android.exoplayer2.source.ads.b.b_2 listener) {
    }

    public static void onLoadError(com.google.android.exoplayer2.source.ads.b.b_2 listener, AdsMediaSource.AdLoadException adLoadException, com.google.android.exoplayer2.upstream.j spec) {
    }

    public static void onPlaybackStateUpdated(com.google.android.exoplayer2.source.ads.b.b_2 listener, com.google.android.exoplayer2.source.ads.a state) {
    }
}
