package unnamed;

import androidx.annotation.Nullable;

/**
 * Instances can't be compared or hashed, so they can't be map keys or set members.
 */
public final class OpaqueKey {
    // Always throws a NullPointerException
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    // Always throws a NullPointerException
    @Override
    public final int hashCode() {
        throw null;
    }
}
