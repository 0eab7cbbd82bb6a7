/*
 * Final class whose equals and hashCode each always throw NullPointerException, as throw null
 * does.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlaceholderValue {
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
