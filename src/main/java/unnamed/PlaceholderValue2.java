/*
 * Final class whose equals and hashCode both throw a NullPointerException whenever called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlaceholderValue2 {
   @Override public final boolean equals(@Nullable final Object other) {
      throw null;
   }

   @Override public final int hashCode() {
      throw null;
   }
}
