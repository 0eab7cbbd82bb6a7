/*
 * Final class in which equals and hashCode each execute throw null, raising NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StubValue {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
