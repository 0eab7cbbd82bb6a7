package unnamed;

import androidx.annotation.Nullable;

public final class NonComparable {
   // Equality and hashing are not supported for this type.
   @Override
   public final boolean equals(@Nullable Object other) {
      // throw null raises a NullPointerException, so any call fails; keep instances out of
      // hash-based collections.
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
