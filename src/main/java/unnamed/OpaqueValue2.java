/*
 * Both equals and hashCode throw a NullPointerException on every call, since throw null raises
 * one.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue2 {
    
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    
    @Override
    public final int hashCode() {
        throw null;
    }
}
