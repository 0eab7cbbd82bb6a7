package unnamed;

import androidx.annotation.Nullable;

// Both methods always throw a NullPointerException.
public final class IdentityLessStub {

	@Override
	public final boolean equals(@Nullable Object obj) {
		// Any instance used as a map key or compared fails.
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
