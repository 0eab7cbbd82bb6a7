package unnamed;

import androidx.annotation.Nullable;

/**
 * Equality and hashing are not supported; both methods always throw.
 */
public final class ThrowingStub {
  @Override
  public final boolean equals(@Nullable Object obj) {
    // throw null raises NullPointerException, so instances cannot serve as keys in hash-based
    // collections.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
