/*
 * Decides whether repeating camera2 requests should be stopped before a capture.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class RepeatingCaptureQuirk {

    /**
     * Evaluated once per instance: the quirk applies only when the lookup for SamsungA716Detector
     * returns non-null.
     */
    private final boolean hasAeQuirk = ViewModelStoreProvider.get(SamsungA716Detector.class) != null;

    public boolean shouldStopRepeatingBeforeCapture(@NonNull List<CaptureRequest> repeatingRequests,
                                                    boolean isBulbToneOrFlashMode) {
        // Returns true only when the quirk applies, the flag is set, and some repeating request
        // uses auto-flash or always-flash AE mode. An empty list gives false.
        int result = 0;

        if (hasAeQuirk) {
            if (isBulbToneOrFlashMode) {
                for (CaptureRequest request : repeatingRequests) {
                    result = request.get(CaptureRequest.CONTROL_AE_MODE);
                    if (result == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                            || result == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
