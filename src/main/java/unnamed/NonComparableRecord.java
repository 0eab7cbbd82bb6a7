/*
 * Both equals and hashCode throw a NullPointerException whenever called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NonComparableRecord {
  @Override
  public final boolean equals(@Nullable Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
