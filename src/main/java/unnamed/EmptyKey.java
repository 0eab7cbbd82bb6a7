package unnamed;

import androidx.annotation.Nullable;

public final class EmptyKey {

    // Instances are never compared; both methods always throw.
    @Override
    public final boolean equals(@Nullable Object other) {
        // throw null raises NullPointerException, so hashed collections fail.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
