/*
 * Final key class; calling equals or hashCode always throws a NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NonEqualityKey2 {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
