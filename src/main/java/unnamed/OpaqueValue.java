/*
 * Final class whose equals and hashCode both throw NullPointerException, through throw null, on
 * every call.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue {

  @Override
  public final boolean equals(@Nullable Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
