/*
 * Final class whose equals and hashCode both throw NullPointerException when called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IdentityLessObject {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
