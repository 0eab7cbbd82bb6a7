/*
 * A final class whose equals and hashCode overrides both throw instead of returning a result.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IdentityHolder {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
