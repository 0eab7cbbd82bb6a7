package unnamed;

import androidx.annotation.NonNull;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.RequiresApi;

/** Tracks AE precapture operations to decide whether the always-flash AE mode should be forced. */
@RequiresApi(21)
public class AePrecaptureTracker {

  private boolean aePrecaptureActive = false;
  private final boolean flashSupported;

  public AePrecaptureTracker(@NonNull CameraInfoProvider cameraInfoProvider) {
    super();
    boolean flashAvailable = false;
    // Flash support is fixed here. A lookup that returns null means no flash.
    if (cameraInfoProvider.get(FlashAvailableCapability.class) != null) {
      flashAvailable = true;
    }
    this.flashSupported = flashAvailable;
  }

  public void onAePrecaptureFinished() {
    aePrecaptureActive = false;
  }

  public void onAePrecaptureStarted() {
    aePrecaptureActive = true;
  }

  /**
   * True only while a precapture is running, the requested mode is CONTROL_AE_MODE_ON_AUTO_FLASH
   * and the camera reported flash.
   */
  public boolean shouldSetAeModeAlwaysFlash(int aeMode) {
    return aePrecaptureActive
        && (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
        && flashSupported;
  }
}
