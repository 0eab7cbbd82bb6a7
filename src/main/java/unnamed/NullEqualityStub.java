/*
 * Both equals and hashCode throw NullPointerException, so instances cannot be compared or hashed.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NullEqualityStub {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
