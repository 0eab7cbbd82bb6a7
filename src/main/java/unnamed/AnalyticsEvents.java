/*
 * Holds one static method per playback analytics event, each taking the listener and the event's
 * time plus that event's own data, such as formats, load info, decoder counters or errors. Every
 * body is empty except dispatchLoadingChanged, which hands its arguments to the listener's
 * onLoadingChanged. Calling any other method has no effect and ignores all its arguments. The
 * class has no fields, so there is no shared state and no call order to keep.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.source.LoadEventInfo;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

/**
 * Static bodies of the analytics listener's default callbacks.
 */
public final class AnalyticsEvents {
    /**
     * Empty body: the play-when-ready flag and its reason code are both dropped, so this call has
     * no effect.
     */
    public static void dispatchPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            boolean playWhenReady, int reason) {
    }

    /**
     * The suppression reason is an int code that is accepted but never read.
     */
    public static void dispatchPlaybackSuppressionReason(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int reason) {
    }

    /**
     * The Surface reference is not stored or touched, so passing null here is harmless.
     */
    public static void dispatchRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            Surface surface) {
    }

    public static void dispatchShuffleModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            boolean shuffleModeEnabled) {
    }

    @Deprecated
    public static void dispatchSeekDeprecated(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Nothing tracks the playing state here, so repeated calls with the same flag behave the same
     * as a single call.
     */
    public static void dispatchIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            boolean isPlaying) {
    }

    public static void dispatchSkipSilenceChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            boolean enabled) {
    }

    /**
     * Width and height are ignored, so zero or negative sizes cause no error.
     */
    public static void dispatchSurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int width, int height) {
    }

    public static void dispatchTimelineChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int reason) {
    }

    /**
     * Neither the track groups nor the selections are inspected, so empty or null arrays are
     * accepted as is.
     */
    public static void dispatchTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            TrackGroupArray trackGroupArray, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }

    public static void dispatchUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            MediaLoadData mediaLoadData) {
    }

    /**
     * The decoder name and the initialization time in milliseconds are dropped; nothing is logged
     * or measured.
     */
    public static void dispatchAudioDecoderInitialized(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    /**
     * The decoder counters object is not read or reset, so its totals stay as the caller left
     * them.
     */
    public static void dispatchVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            DecoderCounters decoderCounters) {
    }

    public static void dispatchAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            DecoderCounters decoderCounters) {
    }

    /**
     * Both the summed offset in microseconds and the frame count are ignored, and no per-frame
     * average is computed, so a frame count of zero cannot cause a division error.
     */
    public static void dispatchVideoFrameProcessingOffset(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    public static void dispatchAudioInputFormatChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void dispatchAudioAttributesChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {
    }

    /**
     * No aspect ratio is derived from width, height and pixel ratio, and the rotation in degrees
     * is not applied.
     */
    public static void dispatchVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void dispatchVideoDecoderInitialized(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    /**
     * The volume float is not range-checked, so values outside 0 to 1 are accepted silently.
     */
    public static void dispatchVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            float volume) {
    }

    public static void dispatchAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            DecoderCounters decoderCounters) {
    }

    public static void dispatchVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            DecoderCounters decoderCounters) {
    }

    public static void dispatchVideoInputFormatChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void dispatchAudioPositionAdvancing(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    public static void dispatchAudioSessionIdChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int audioSessionId) {
    }

    /**
     * The buffer size, its length in milliseconds and the time since the last feed are all
     * discarded.
     */
    public static void dispatchAudioUnderrun(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    /**
     * No bitrate is computed from load time and bytes; the supplied estimate is ignored as well.
     */
    public static void dispatchBandwidthEstimate(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    /**
     * The four deprecated decoder methods take a track type int in place of separate audio and
     * video methods, and all four bodies are empty.
     */
    @Deprecated
    public static void dispatchDecoderEnabledDeprecated(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void dispatchDecoderDisabledDeprecated(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void dispatchDecoderInitializedDeprecated(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
    }

    @Deprecated
    public static void dispatchDecoderInputFormatDeprecated(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int trackType, Format format) {
    }

    public static void dispatchDownstreamFormatChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void dispatchDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchDrmSessionReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void dispatchDrmKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The DRM error is swallowed: it is neither rethrown nor logged, so a caller relying on this
     * method for reporting sees nothing.
     */
    public static void dispatchDrmSessionError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            Exception error) {
    }

    public static void dispatchDrmKeysRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The dropped-frame count and elapsed milliseconds are not accumulated anywhere.
     */
    public static void dispatchDroppedFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int droppedFrames, long elapsedMs) {
    }

    public static void dispatchPositionDiscontinuity(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int reason) {
    }

    /**
     * The completed, canceled, error and started load methods all take the same load info and
     * media data pair, and none of them reads either one.
     */
    public static void dispatchLoadCompletedEvent(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCanceledEvent(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException is not rethrown, and the wasCanceled flag has no effect.
     */
    public static void dispatchLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void dispatchLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    // Forwards to the deprecated loading callback.
    public static void dispatchLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            boolean isLoading) {
        // The only dispatch here with an effect; a null listener throws NullPointerException, and
        // any exception from the callback reaches the caller.
        listener.onLoadingChanged(eventTime, isLoading);
    }

    /**
     * The playback exception is dropped, so player errors routed through this method reach no
     * listener.
     */
    public static void dispatchPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            ExoPlaybackException exoPlaybackException) {
    }

    public static void dispatchPlaybackStateChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, int state) {
    }

    @Deprecated
    public static void dispatchPlayerStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            boolean playWhenReady, int playbackState) {
    }

    public static void dispatchMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
    }

    /**
     * Unlike dispatchLoadingChanged, this deprecated variant does not reach the listener at all.
     */
    @Deprecated
    public static void dispatchLoadingChangedDeprecated(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, boolean isLoading) {
    }

    /**
     * The metadata object is not iterated or stored.
     */
    public static void dispatchMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            Metadata metadata) {
    }

    public static void dispatchRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime,
            int repeatMode) {
    }

    /**
     * The new playback parameters are not applied or compared with earlier ones.
     */
    public static void dispatchPlaybackParametersChanged(AnalyticsListener listener,
            AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }
}
