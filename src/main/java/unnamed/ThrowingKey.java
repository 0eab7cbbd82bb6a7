/*
 * Key type whose equals and hashCode both throw a NullPointerException, because `throw null`
 * throws NPE.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ThrowingKey {
  @Override public final boolean equals(@Nullable Object object) {
    throw null;
  }

  @Override public final int hashCode() {
    throw null;
  }
}
