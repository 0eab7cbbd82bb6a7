package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.source.LoadEventInfo;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * Deprecated listener whose callbacks each forward unchanged to a MediaSourceEventHelper static,
 * passing this as the listener. A subclass override replaces that forwarding for that event only.
 */
@Deprecated
public abstract class MediaSourceEventAdapter implements MediaSourceEventListener {
  @Override
  public void onLoadStarted(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    // Each event calls a different helper method. Keep the pairing when editing: start e, complete
    // c, cancel b, error d, upstream discard f, downstream format a.
    MediaSourceEventHelper.e(this, windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  @Override
  public void onLoadCompleted(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    MediaSourceEventHelper.c(this, windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  @Override
  public void onLoadCanceled(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    MediaSourceEventHelper.b(this, windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  @Override
  public void onLoadError(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    // The error and wasCanceled flag are forwarded as well as the load details.
    MediaSourceEventHelper.d(
        this, windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
  }

  @Override
  public void onUpstreamDiscarded(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    MediaSourceEventHelper.f(this, windowIndex, mediaPeriodId, mediaLoadData);
  }

  @Override
  public void onDownstreamFormatChanged(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    MediaSourceEventHelper.a(this, windowIndex, mediaPeriodId, mediaLoadData);
  }
}
