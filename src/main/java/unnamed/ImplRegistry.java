/*
 * Builds a new list on each call, holding one instance of each capture callback implementation
 * that reports itself supported, Camera2 first and legacy second. The list can be empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ImplRegistry {
    private ImplRegistry() {
    }

    @NonNull
    public static List<CameraCaptureCallback> getSupportedServices() {
        final List<CameraCaptureCallback> services = new ArrayList<>();
        if (Camera2CaptureCallbackImpl.isSupported()) {
            services.add(new Camera2CaptureCallbackImpl());
        }
        if (LegacyCaptureCallbackImpl.isSupported()) {
            services.add(new LegacyCaptureCallbackImpl());
        }
        return services;
    }
}
