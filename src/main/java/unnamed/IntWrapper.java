/*
 * Immutable box for an int: two boxes are equal only when both are exactly IntWrapper and hold the
 * same value, and the hash code is that value. ZERO is a shared box for 0.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntWrapper {
  public static final IntWrapper ZERO = new IntWrapper(0);

  public final int value;

  public IntWrapper(int value) {
    this.value = value;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || IntWrapper.class != obj.getClass()) {
      return false;
    }

    IntWrapper that = (IntWrapper) obj;
    return this.value == that.value;
  }

  @Override public int hashCode() {
    return value;
  }
}
