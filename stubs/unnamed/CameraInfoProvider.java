// Stand-in for CameraX's Quirks, as ViewModelStoreProvider and AePrecaptureTracker name it
// (CameraX is not served): a list of quirks looked up by class.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CameraInfoProvider {
    private final List<CameraCaptureCallback> quirks;

    public CameraInfoProvider(List<? extends CameraCaptureCallback> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T extends CameraCaptureCallback> T get(Class<T> type) {
        for (CameraCaptureCallback quirk : quirks) {
            // Subtypes match too; CameraX's Quirks.get matches only the exact class.
            if (quirk.getClass() == type || type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
