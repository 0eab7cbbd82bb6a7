package unnamed;

import android.os.Parcel;

import androidx.annotation.NonNull;

/**
 * Utility methods (not in {@link Parcel}) to support Parcel operations required by custom
 * {@link Parcelable} implementations.
 */
public final class ParcelUtils {
  private ParcelUtils() {}

  /** Reads a {@code boolean} value from a {@link Parcel} being read. */
  public static boolean readBoolean(@NonNull Parcel in) {
    // Any nonzero int reads as true. writeBoolean writes only 1 or 0.
    return in.readInt() != 0;
  }

  /** Writes a {@code boolean} value to a {@link Parcel} being written. */
  public static void writeBoolean(@NonNull Parcel out, boolean val) {
    // Must be read back with readBoolean at the same position in the parcel.
    out.writeInt(val ? 1 : 0);
  }
}
