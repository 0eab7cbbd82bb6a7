package unnamed;

import androidx.annotation.Nullable;

/**
 * Putting an instance in a HashMap or HashSet therefore throws.
 */
public final class IdentityValue {

    // Both methods always throw a NullPointerException.
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
