package unnamed;

import androidx.annotation.Nullable;

/**
 * Stub type whose equality and hashing are not supported.
 */
public final class ValueKey {

    /**
     * Both equals and hashCode always throw NullPointerException, so instances cannot be map or
     * set keys.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
