/*
 * Links IdentifiableCamera ids to CameraX camera selection. buildCameraConfig wraps an id-based
 * CameraIdFilter in a CameraSelector. The two selecting methods have identical bodies: each scans
 * a candidate list for the one camera whose id equals the emitted camera's id, and returns it
 * alone or throws IllegalStateException when none matches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class CameraSelectors {
    @NonNull
    public static androidx.camera.core.CameraSelector buildCameraConfig(IdentifiableCamera cameraSelector) {
        // The selector carries only the CameraIdFilter and no lens-facing requirement.
        androidx.camera.core.CameraSelector cameraConfig =
                new androidx.camera.core.CameraSelector.Builder().addCameraFilter(new CameraIdFilter(cameraSelector)).build();
        return cameraConfig;
    }

    public static List selectMatchingCamera(IdentifiableCamera emittedCamera, List matchedCamera) {
        String emittedCameraId = ((IdentifiableCamera) emittedCamera).getCameraId();
        for (CameraDescriptor matched : (List<CameraDescriptor>) matchedCamera) {
            // Every element checked before a match must be an IdentifiableCamera, or checkArgument
            // throws IllegalArgumentException. Elements after the first match are never checked.
            Preconditions.checkArgument(matched instanceof IdentifiableCamera);
            IdentifiableCamera cameraSelector = (IdentifiableCamera) matched;
            if (cameraSelector.getCameraId().equals(emittedCameraId)) {
                // The first id match wins, so later entries with the same id are ignored.
                return Collections.singletonList(matched);
            }
        }
        throw new IllegalStateException(
                "Unable to find camera with id " + emittedCameraId + " from list of available cameras.");
    }

    public static List selectCamera(IdentifiableCamera emittedCamera, List matchedCamera) {
        String emittedCameraId = ((IdentifiableCamera) emittedCamera).getCameraId();
        for (CameraDescriptor matched : (List<CameraDescriptor>) matchedCamera) {
            Preconditions.checkArgument(matched instanceof IdentifiableCamera);
            IdentifiableCamera cameraSelector = (IdentifiableCamera) matched;
            if (cameraSelector.getCameraId().equals(emittedCameraId)) {
                return Collections.singletonList(matched);
            }
        }
        throw new IllegalStateException(
                "Unable to find camera with id " + emittedCameraId + " from list of available cameras.");
    }
}
