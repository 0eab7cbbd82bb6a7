/*
 * Filters camera output sizes. When the quirk object is present and the device check passes, sizes
 * that order below 320x240 under the size comparator are dropped; otherwise the input array is
 * returned unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Size;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RequiresApi(21)
public class SupportedSizeFilter {
    private static final Comparator<Size> SIZE_COMPARATOR = new SizeComparator();
    private static final Size MIN_PREVIEW_SIZE = new Size(320, 240);

    @Nullable
    private final HuaweiMate9Quirk deviceInfo = ViewModelStoreProvider.get(HuaweiMate9Quirk.class);

    @NonNull
    public Size[] getSupportedSizes(@NonNull Size[] supportedSizes) {
        if (this.deviceInfo != null && HuaweiMate9Quirk.isHuaweiMate9()) {
            List<Size> tempSizes = new ArrayList<>();

            for(Size size : supportedSizes) {
                if (SIZE_COMPARATOR.compare(size, MIN_PREVIEW_SIZE) >= 0) {
                    tempSizes.add(size);
                }
            }

            // Kept sizes stay in their input order; the result is empty when no size reaches the
            // minimum.
            supportedSizes = tempSizes.toArray(new Size[0]);
        }

        return supportedSizes;
    }
}
