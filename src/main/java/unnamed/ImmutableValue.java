/*
 * equals and hashCode both throw a NullPointerException whenever called, because throw null raises
 * one.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ImmutableValue {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
