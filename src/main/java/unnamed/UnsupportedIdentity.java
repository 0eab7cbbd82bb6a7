/*
 * Makes equals and hashCode both throw NullPointerException, since throw null raises one.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnsupportedIdentity {
   @Override
   public final boolean equals(@Nullable Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
