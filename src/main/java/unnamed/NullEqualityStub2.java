/*
 * Both equals and hashCode run throw null, which throws a NullPointerException, so instances
 * cannot be compared or used as hash keys.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NullEqualityStub2 {

    @Override public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override public final int hashCode() {
        throw null;
    }

}
