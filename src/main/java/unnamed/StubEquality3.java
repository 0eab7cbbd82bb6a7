/*
 * Final class whose equals and hashCode throw NullPointerException on every call.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StubEquality3 {
	@Override
	public final boolean equals(@Nullable final Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
