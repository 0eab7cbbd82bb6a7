/*
 * Offers UUID extraction and ScanRecord parsing from raw scan bytes by passing them to its own
 * UuidParser, plus toDistinctSet for dropping repeated UUIDs. baseUuid wraps UuidParser.BASE_UUID
 * as a ParcelUuid.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.ParcelUuid;

import androidx.annotation.RestrictTo;

import com.polidea.rxandroidble3.scan.ScanRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Helper class to extract UUIDs from a ScanRecord
 *
 */
@Deprecated
public class ScanRecordUuidHelper {
  public static final ParcelUuid baseUuid = new ParcelUuid(UuidParser.BASE_UUID);

  public static final int flagValue2 = 2;

  public static final int flagValue4 = 4;
  public static final int flagValue16 = 16;
  private final UuidParser parser = new UuidParser();

  public List<UUID> extractUUIDs(byte[] scanBytes) {
    return parser.extractUUIDs(scanBytes);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public ScanRecord parseFromBytes(byte[] scanBytes) {
    return parser.parseFromBytes(scanBytes);
  }

  /**
   * Remove duplicates in an array of UUID, and create a proper set.
   */
  @NonNull
  public Set<UUID> toDistinctSet(@Nullable UUID[] uuidList) {
    final List<UUID> from;
    // A null array gives an empty set; for example, [a, b, a] gives {a, b}, in no fixed order
    // because the result is a HashSet.
    if (uuidList == null) {
      from = new ArrayList<>(0);
    } else {
      from = Arrays.asList(uuidList);
    }
    return new HashSet<>(from);
  }
}
