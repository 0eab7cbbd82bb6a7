/*
 * equals and hashCode both execute throw null, which raises NullPointerException, so instances
 * cannot be compared or hashed.
 */
package unnamed;

import androidx.annotation.Nullable;

@SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "EqualsAndHashcode", "NullableProblems"})
public final class ObjectStub {
	@Override
	public final boolean equals(@Nullable Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
