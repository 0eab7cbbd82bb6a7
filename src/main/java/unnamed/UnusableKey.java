package unnamed;

import androidx.annotation.Nullable;

/**
 * Cannot serve as a hash key or be compared; both calls throw.
 */
public final class UnusableKey {

	// Always throws a NullPointerException.
	@Override
	public final boolean equals(@Nullable Object o) {
		throw null;
	}

	// Always throws a NullPointerException.
	@Override
	public final int hashCode() {
		throw null;
	}

}
