/*
 * Both equals and hashCode throw NullPointerException, so instances can't be compared or hashed.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SentinelValue {
    @Override
    public final boolean equals(@Nullable final Object obj) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
