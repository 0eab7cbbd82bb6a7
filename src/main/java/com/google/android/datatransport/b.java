/*
 * Abstract event type exposing a nullable code, a payload and a priority, with static factories
 * that build instances of a: ofData uses Priority.DEFAULT, ofTelemetry VERY_LOW and ofUrgent
 * HIGHEST.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class b<T> {
	public b() {
		super();
	}

	public abstract @Nullable Integer getCode();

	public abstract T getPayload();

	public abstract Priority getPriority();

	public static <T> b<T> ofData(int m, T t) {
		return new a<>(m, t, Priority.DEFAULT);
	}

	public static <T> b<T> ofTelemetry(int m, T t) {
		return new a<>(m, t, Priority.VERY_LOW);
	}

	public static <T> b<T> ofUrgent(int m, T t) {
		return new a<>(m, t, Priority.HIGHEST);
	}

	/**
	 * Overloads without a code pass null, so getCode returns null for these events.
	 */
	public static <T> b<T> ofData(T t) {
		return new a<>(null, t, Priority.DEFAULT);
	}

	public static <T> b<T> ofTelemetry(T t) {
		return new a<>(null, t, Priority.VERY_LOW);
	}

	public static <T> b<T> ofUrgent(T t) {
		return new a<>(null, t, Priority.HIGHEST);
	}
}
