// Stand-in for CameraX's comparator of sizes by area, as SupportedSizeFilter names it (CameraX is
// not served).
package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Sorts ascending only, while CameraX's CompareSizesByArea can also be built to sort in reverse.
 */
public final class SizeComparator implements Comparator<Size> {
    @Override
    public int compare(Size a, Size b) {
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
