/*
 * Immutable event value holding an optional integer code, a payload and a priority, which
 * implements the abstract accessors of b. The constructor throws NullPointerException for a null
 * payload or priority, so equals and hashCode call their methods without null checks; only the
 * code may be null.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;
import java.util.Objects;


final class a<T> extends b<T> {
	private final Priority priority;

	private final Integer code;

	private final T payload;

	public a(@Nullable Integer m, T t, Priority v) {
		super();
		this.code = m;
		this.payload = (Objects.requireNonNull(t, "Null payload"));
		this.priority = (Objects.requireNonNull(v, "Null priority"));
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj == this)) {
			return true;
		}
		// Compares against any b, not only this class, through its getters; a null code matches
		// only another null code.
		if ((obj instanceof b)) {
			b other = ((b) obj);
			return ((this.code != null) ? this.code.equals(other.getCode())
					: (other.getCode() == null)) && this.payload.equals(other.getPayload())
					&& this.priority.equals(other.getPriority());
		}
		return false;
	}

	@Override
	@Nullable
	public Integer getCode() {
		return this.code;
	}

	@Override
	public T getPayload() {
		return this.payload;
	}

	@Override
	public Priority getPriority() {
		return this.priority;
	}

	@Override
	public int hashCode() {
		// With a null code this starts from 0 ^ 1000003 = 1000003, then multiplies by 1000003,
		// XORs the payload hash, multiplies by 1000003 and XORs the priority hash, since * binds
		// tighter than ^.
		return (((((this.code != null) ? this.code.hashCode()
				: 0) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder().append("Event{code=").append(this.code).append(", payload=").append(this.payload)
				.append(", priority=").append(this.priority).append("}").toString();
	}
}
