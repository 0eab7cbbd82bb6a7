/*
 * Instances throw a NullPointerException from every equals or hashCode call.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EqualityStub2 {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
