/*
 * Value type for a major.minor.patch triple, with field-by-field equality and a matching hash. It
 * also holds an EMPTY constant for 0.0.0, a source-only type-use marker annotation and two int
 * mode constants.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Version {

  /**
   * An empty version.
   */
  public static final Version EMPTY = new Version(0, 0, 0);

  /**
   * The version's major number.
   */
  public final int major;

  /**
   * The version's minor number.
   */
  public final int minor;

  /**
   * The version's patch number.
   */
  public final int patch;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // The instanceof check also rejects null, so equals(null) returns false.
    if (!(other instanceof Version)) {
      return false;
    }
    Version otherVersion = (Version) other;
    return major == otherVersion.major && minor == otherVersion.minor
        && patch == otherVersion.patch;
  }

  @Override
  public int hashCode() {
    // Folds the three fields with 17 and 31; for example, 1.2.3 gives ((17*31+1)*31+2)*31+3 =
    // 507473. Equal versions always hash alike because both methods use the same fields.
    int result = 17;
    result = 31 * result + major;
    result = 31 * result + minor;
    result = 31 * result + patch;
    return result;
  }

  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
  public @interface TypeParameterMarker {}

  public static final int MODE_OFF = 0;
  public static final int MODE_ON = 1;
}
