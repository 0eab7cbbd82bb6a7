/*
 * Gives ExoPlayer's media source event listener an abstract base covering six callbacks, each tied
 * to a window index and media period id. Four of them report one load's start, completion,
 * cancellation or error and carry LoadEventInfo with MediaLoadData. The other two report an
 * upstream discard or a downstream format change and carry only MediaLoadData.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.source.LoadEventInfo;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * Deprecated listener whose callbacks each forward unchanged to the interface's default method. A
 * subclass override replaces that forwarding for that event only.
 */
@Deprecated
public abstract class MediaSourceEventAdapter implements MediaSourceEventListener {
  @Override
  public void onLoadStarted(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    // The Interface.super form calls the interface's default directly. A plain super call would
    // resolve against Object, which has no such method, and would not compile.
    MediaSourceEventListener.super.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  @Override
  public void onLoadCompleted(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    MediaSourceEventListener.super.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  @Override
  public void onLoadCanceled(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    MediaSourceEventListener.super.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
  }

  @Override
  public void onLoadError(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    // The IOException and the wasCanceled flag pass through untouched, so a subclass that
    // overrides only other callbacks leaves error events to the default.
    MediaSourceEventListener.super.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
  }

  @Override
  public void onUpstreamDiscarded(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    MediaSourceEventListener.super.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData);
  }

  @Override
  public void onDownstreamFormatChanged(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    MediaSourceEventListener.super.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
  }
}
