/*
 * Static helpers that take a metadata entry and return either a media format or raw bytes. Both
 * results are nullable, so callers must check for null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntryUtils {

    @Nullable
    public static Format extractFormat(Metadata.Entry entry) {
        return null;
    }

    @Nullable
    public static byte[] extractBytes(Metadata.Entry entry) {
        return null;
    }
}
