package unnamed;

import androidx.annotation.Nullable;

// Equality is unsupported; both methods always throw.
public final class ThrowingEqualityStub {
    @Override
    public final boolean equals(@Nullable Object other) {
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
