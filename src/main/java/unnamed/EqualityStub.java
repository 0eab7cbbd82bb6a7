/*
 * Any call to equals or hashCode throws NullPointerException, because throw null throws one.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EqualityStub {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
