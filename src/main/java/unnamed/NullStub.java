/*
 * Calling either equals or hashCode throws a NullPointerException, because both execute throw
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class  NullStub {
    @Override
    public final boolean equals(@Nullable Object obj) { throw null; }
    @Override
    public final int hashCode() { throw null; }
}
