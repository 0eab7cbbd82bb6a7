/*
 * Final class whose equals and hashCode each throw a NullPointerException through throw null on
 * every call.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ThrowingEqualityBase {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
