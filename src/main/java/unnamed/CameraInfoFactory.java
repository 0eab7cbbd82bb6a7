/*
 * Static factory that yields a camera info object for a provider config and context:
 * createCameraInfo hands both straight to createCameraInfoImpl and returns its result, which is
 * null. Initializing the class reads CameraInfoDefaults.INSTANCE, which forces that class to load
 * first.
 */
package unnamed;

import android.content.Context;

public final class CameraInfoFactory {
    // Loads CameraInfoDefaults when this class is initialized.
    static {
        CameraInfoDefaults defaults = CameraInfoDefaults.INSTANCE;
    }

    public static androidx.camera.core.impl.p createCameraInfo(mo providerConfig, Context context) {
        androidx.camera.core.impl.p cameraInfo = createCameraInfoImpl(providerConfig, context);
        return cameraInfo;
    }

    public static androidx.camera.core.impl.p createCameraInfoImpl(mo providerConfig, Context context) {
        return null;
    }
}
