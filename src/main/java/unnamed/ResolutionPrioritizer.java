/*
 * Reorders candidate output sizes so that the quirk's verified resolution for a config type comes
 * first. With no quirk, or no verified size for that type, the input list itself is returned
 * unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.List;

@androidx.annotation.RequiresApi(21)
public class ResolutionPrioritizer {

    /**
     * This is null when the lookup in the default constructor finds nothing, and then every call
     * returns its input as is.
     */
    @Nullable
    private final androidx.camera.camera2.internal.compat.quirk.b
            mResolutionQuirk;

    @androidx.annotation.VisibleForTesting
    public ResolutionPrioritizer(
            @Nullable androidx.camera.camera2.internal.compat.quirk.b resolutionQuirk) {
        mResolutionQuirk = resolutionQuirk;
    }

    public ResolutionPrioritizer() {
        // Fetches the b quirk by class through ViewModelStoreProvider.get.
        this(ViewModelStoreProvider.get(
                androidx.camera.camera2.internal.compat.quirk.b.class));
    }

    @NonNull
    public List<Size> insertOrPrioritize(@NonNull SurfaceConfig.ConfigType configType,
            @NonNull List<Size> targetResolutionsList) {
        if (mResolutionQuirk == null) {
            return targetResolutionsList;
        }

        // Put the verified resolution for this config type first and drop its other
        // occurrences from the rest of the list.
        Size verifiedResolution = mResolutionQuirk.getVerifiedResolution(configType);
        if (verifiedResolution == null) {
            return targetResolutionsList;
        }

        // A new list is built, so the caller's list is not changed. [A, V, B, V] with V verified
        // becomes [V, A, B]; if V is not in the input, it is still added at the front.
        List<Size> sortedTargetResolutionsList = new ArrayList<>();
        sortedTargetResolutionsList.add(verifiedResolution);
        for (Size size : targetResolutionsList) {
            if (!size.equals(verifiedResolution)) {
                sortedTargetResolutionsList.add(size);
            }
        }

        return sortedTargetResolutionsList;
    }
}
