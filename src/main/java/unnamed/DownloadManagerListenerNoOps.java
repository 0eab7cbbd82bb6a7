/*
 * Provides empty static counterparts for the callbacks of ExoPlayer's DownloadManager.Listener.
 * Each method takes the listener as its first argument and ignores all of its arguments, so
 * forwarding a callback here has no effect. No state is kept, and the order of calls makes no
 * difference.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;

/** Default no op implementation of {@link com.google.android.exoplayer2.offline.f.d}. */
public final class DownloadManagerListenerNoOps  {

  public static void onIdle(com.google.android.exoplayer2.offline.DownloadManager.Listener i, com.google.android.exoplayer2.offline.DownloadManager downloadManager) {}

  public static void onDownloadRemoved(
          com.google.android.exoplayer2.offline.DownloadManager.Listener i, com.google.android.exoplayer2.offline.DownloadManager downloadManager, com.google.android.exoplayer2.offline.Download download) {}

  public static void onDownloadsPausedChanged(
          com.google.android.exoplayer2.offline.DownloadManager.Listener i, com.google.android.exoplayer2.offline.DownloadManager downloadManager, boolean downloadsPaused) {}

  /**
   * The exception is discarded: it is neither logged nor rethrown, so a failed download change
   * goes unnoticed at this point.
   */
  public static void onDownloadChangeFailed(
          com.google.android.exoplayer2.offline.DownloadManager.Listener i,
      com.google.android.exoplayer2.offline.DownloadManager downloadManager,
          com.google.android.exoplayer2.offline.Download after,
      Exception exception) {}

  /**
   * notMetRequirements is ignored, so unmet requirement flags lead to no action here.
   */
  public static void onRequirementsStateChanged(
          com.google.android.exoplayer2.offline.DownloadManager.Listener i,
      com.google.android.exoplayer2.offline.DownloadManager downloadManager,
          Requirements requirements,
      int notMetRequirements) {}

  public static void onWaitingForRequirementsChanged(
          com.google.android.exoplayer2.offline.DownloadManager.Listener i, com.google.android.exoplayer2.offline.DownloadManager downloadManager, boolean waitingForRequirements) {}

  public static void onInitialized(
          com.google.android.exoplayer2.offline.DownloadManager.Listener i, com.google.android.exoplayer2.offline.DownloadManager downloadManager) {}
}
