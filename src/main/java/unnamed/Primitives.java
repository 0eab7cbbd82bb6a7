package unnamed;

import java.lang.reflect.Type;

/**
 * Contains static utility methods pertaining to primitive types and their
 * corresponding wrapper types.
 *
 */
public final class Primitives {
	private Primitives() {
	}

	/**
	 * Only Class objects can be primitive, so parameterized or wildcard types give false.
	 * void.class counts as primitive.
	 */
	public static boolean isPrimitive(Type type) {
		return type instanceof Class && ((Class<?>) type).isPrimitive();
	}

	/**
	 * Returns {@code true} if {@code type} is one of the nine primitive-wrapper
	 * types, such as {@link Integer}.
	 */
	public static boolean isWrapperType(Type type) {
		// Compares by identity, and Void counts as a wrapper.
		return type == Integer.class ||
				type == Float.class ||
				type == Byte.class ||
				type == Double.class ||
				type == Long.class ||
				type == Character.class ||
				type == Boolean.class ||
				type == Short.class ||
				type == Void.class;
	}


	/**
	 * For example, wrap(int.class) is Integer.class, while wrap(String.class) returns String.class
	 * unchanged. Null returns null.
	 */
	public static <T> Class<T> wrap(Class<T> type) {
		if (type == int.class) {
			return (Class<T>) Integer.class;
		} else if (type == float.class) {
			return (Class<T>) Float.class;
		} else if (type == byte.class) {
			return (Class<T>) Byte.class;
		} else if (type == double.class) {
			return (Class<T>) Double.class;
		} else if (type == long.class) {
			return (Class<T>) Long.class;
		} else if (type == char.class) {
			return (Class<T>) Character.class;
		} else if (type == boolean.class) {
			return (Class<T>) Boolean.class;
		} else if (type == short.class) {
			return (Class<T>) Short.class;
		} else if (type == void.class) {
			return (Class<T>) Void.class;
		}
		return type;
	}
	/**
	 * Returns the corresponding primitive type of {@code type}, or
	 * {@code type} itself if it's not a wrapper type.
	 */
	public static <T> Class<T> unwrap(Class<T> type) {
		// Inverse of wrap: unwrap(Integer.class) is int.class. Other types, including primitives,
		// are returned unchanged.
		if (type == Integer.class) {
			return (Class<T>) int.class;
		} else if (type == Float.class) {
			return (Class<T>) float.class;
		} else if (type == Byte.class) {
			return (Class<T>) byte.class;
		} else if (type == Double.class) {
			return (Class<T>) double.class;
		} else if (type == Long.class) {
			return (Class<T>) long.class;
		} else if (type == Character.class) {
			return (Class<T>) char.class;
		} else if (type == Boolean.class) {
			return (Class<T>) boolean.class;
		} else if (type == Short.class) {
			return (Class<T>) short.class;
		} else if (type == Void.class) {
			return (Class<T>) void.class;
		}
		return type;
	}
}
