/*
 * Converts Date values to and from their epoch milliseconds as a Long, and claims support for Date
 * and any subclass.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter implements Serializer, Deserializer {
	@Override
	public final Object serialize(final Object object) {
		final Date date;

		date = ( Date )object;
		return Long.valueOf( date.getTime() );
	}

	@Override
	public final Object deserialize(
		final Object object, final Type declaredType
	) {
		// Anything but a Long fails the cast, and null fails on unboxing.
		return new Date( ( Long )object );
	}

	@Override
	public final boolean supports(final Class<?> type) {
		return Date.class.isAssignableFrom( type );
	}
}
