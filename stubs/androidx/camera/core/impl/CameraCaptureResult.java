// Stand-in for CameraX's CameraCaptureResult (CameraX is not served): what a capture reports; the
// empty result carries no camera2 result and an unknown flash state (0).
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureResult {
    int getFlashState();

    CaptureResult getCaptureResult();

    final class EmptyCameraCaptureResult implements CameraCaptureResult {
        public static CameraCaptureResult create() {
            return new EmptyCameraCaptureResult();
        }

        @Override
        public int getFlashState() {
            return 0;
        }

        @Override
        public CaptureResult getCaptureResult() {
            return null;
        }
    }
}
