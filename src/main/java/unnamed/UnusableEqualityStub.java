/*
 * Both equals and hashCode run throw null, which throws a NullPointerException on every call, so
 * instances cannot serve as map keys or be compared.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnusableEqualityStub {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
