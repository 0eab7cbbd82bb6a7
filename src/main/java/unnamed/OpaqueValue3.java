/*
 * Final class whose equals and hashCode each throw NullPointerException when called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue3 {

    @Override
    public final boolean equals(@Nullable final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
