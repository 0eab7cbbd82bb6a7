/*
 * Makes equals and hashCode throw NullPointerException, so instances can't be compared or used as
 * hash keys.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ThrowingValueHolder {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
