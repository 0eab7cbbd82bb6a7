/*
 * Every static method takes a VideoRendererEventListener plus arguments shaped like that
 * listener's callbacks. Each body is empty, so a call returns at once without invoking the
 * listener or reading its arguments.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventHelper {
    /**
     * Because nothing is dereferenced, a null listener or counters causes no exception here or in
     * the other methods.
     */
    public static void onVideoEnabled(VideoRendererEventListener listener, DecoderCounters counters) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onVideoInputFormatChanged(VideoRendererEventListener listener, Format format) {
    }

    public static void onDroppedFrames(VideoRendererEventListener listener, int count, long elapsedMs) {
    }

    /**
     * Width, height, rotation and ratio are accepted but not checked or forwarded, so any values,
     * including zero or negative ones, have no effect.
     */
    public static void onVideoSizeChanged(VideoRendererEventListener listener, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static void onRenderedFirstFrame(VideoRendererEventListener listener, Surface surface) {
    }

    public static void onVideoDisabled(VideoRendererEventListener listener, DecoderCounters counters) {
    }

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {
    }
}
