package unnamed;

/**
 * Equality and hashing always throw, so instances cannot be compared or kept in hashed
 * collections.
 */
public final class ThrowingValue {

    @Override
    public final boolean equals(@Nullable Object obj) {
      throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
      throw new NullPointerException();
    }
}
