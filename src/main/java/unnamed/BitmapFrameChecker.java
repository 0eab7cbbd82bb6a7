package unnamed;

import androidx.annotation.NonNull;
import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class BitmapFrameChecker {
  private static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");

  private final LinkedList<Long> timestamps = new LinkedList<>();
  private long lastWarningTimeMs = -1;

  private static final String BITMAP_MISUSE =
      "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object."
          + " This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for"
          + " (legacy) camera API and directly pass down the byte array to ML Kit.";

  /**
   * If you pass bitmap to ML Kit often to the extent it may become a streaming, we let you know
   * you can do better by passing in the byte buffer of an image.
   */
  @KeepForSdk
  public void check(@NonNull InputImage ii) {
    // Only frames with format -1 are tracked; all others return at once.
    if (ii.getFormat() != -1) {
      return;
    }

    long nowMs = SystemClock.elapsedRealtime();
    timestamps.add(nowMs);

    // Keeps at most the five latest timestamps.
    if (timestamps.size() > 5) {
      timestamps.removeFirst();
    }

    // Five frames within 5000 ms triggers, e.g. frames at 0, 1000, 2000, 3000 and 4000 ms span
    // 4000 ms.
    if (timestamps.size() == 5
        && nowMs - com.google.android.gms.common.internal.Preconditions.checkNotNull(timestamps.peekFirst()) < 5000) {
      // At most one warning per 5 seconds; -1 means no warning yet.
      if (lastWarningTimeMs == -1 || (nowMs - lastWarningTimeMs) >= TimeUnit.SECONDS.toMillis(5)) {
        lastWarningTimeMs = nowMs;
        logger.w("StreamingFormatChecker", BITMAP_MISUSE);
      }
    }
  }
}
