package unnamed;

import androidx.annotation.NonNull;
import android.media.MediaCodec;

import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.Collections;
import java.util.List;

/**
 * Orders camera surfaces so video surfaces come last, but only where the Sdk21Supported quirk is
 * present.
 */
@androidx.annotation.RequiresApi(21)
public class SurfacePrioritySorter {

    private static final int PRIORITY_SPECIAL = 0;
    private static final int PRIORITY_NORMAL = 1;
    private static final int PRIORITY_VIDEO = 2;

    /**
     * Whether the {@link Sdk21Supported} quirk is present; sorting only happens then.
     */
    private final boolean shouldSort;

    public SurfacePrioritySorter() {
        // The quirk is looked up once per instance.
        shouldSort = ViewModelStoreProvider.get(Sdk21Supported.class) != null;
    }

    /**
     * Returns the priority of a surface by its container class; lower values are sorted first,
     * video surfaces last.
     */
    private int getSurfacePriority(@NonNull DeferrableSurface surface) {
        // MediaCodec and VideoCapture containers sort last, z0 containers first, and everything
        // else in between.
        if (surface.getContainerClass() == MediaCodec.class
                || surface.getContainerClass() == VideoCapture.class) {
            return PRIORITY_VIDEO;
        } else if (surface.getContainerClass() == androidx.camera.core.Preview.class) {
            return PRIORITY_SPECIAL;
        }

        return PRIORITY_NORMAL;
    }

    /**
     * Sorts {@link DeferrableSurface}s by priority, only if {@link Sdk21Supported} exists.
     *
     * @param surfaceList The {@link DeferrableSurface}s to sort.
     */
    public void sort(@NonNull List<DeferrableSurface> surfaceList) {
        if (!shouldSort) {
            return;
        }

        // Subtraction cannot overflow because priorities lie in 0 to 2. Collections.sort is
        // stable, so equal priorities keep their order. The list must be mutable.
        Collections.sort(surfaceList, (lhs, rhs) -> getSurfacePriority(lhs) - getSurfacePriority(rhs));
    }
}
