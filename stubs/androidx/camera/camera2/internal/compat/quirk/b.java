// Stand-in for CameraX's camera2 resolution quirk b (CameraX is not served): the resolution a
// device is known to support for a kind of surface.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig;

import unnamed.CameraCaptureCallback;

public interface b extends CameraCaptureCallback {
    Size getVerifiedResolution(SurfaceConfig.ConfigType configType);
}
