/*
 * Static helpers that walk a singly linked chain of converters through getNext. They find the last
 * converter, pass a logback Context to each context-aware converter, and start the converters.
 */
package unnamed;

import ch.qos.logback.core.Context;

public class ConverterChains {

	/**
	 * Returns the last converter in the chain. A null head returns null, and a single converter
	 * returns itself.
	 */
	public static <E> Converter<E> findTail(Converter<E> head) {
		Converter<E> tail = head;
		while (tail != null) {
			Converter<E> next = tail.getNext();
			if (next == null) {
				break;
			}
			tail = next;
		}
		return tail;
	}

	public static <E> void setContextForConverters(Context context, Converter<E> head) {
		Converter<E> cRes = head;
		while (cRes != null) {
			if (cRes instanceof LoggerContextAware) {
				((LoggerContextAware) cRes).setContext(context);
			}
			cRes = cRes.getNext();

		}
	}

	public static <E> void startConverters(Converter<E> head) {
		Converter<E> c = head;
		while (c != null) {
			if (c instanceof CompositeConverter) {
				CompositeConverter cc = (CompositeConverter) c;
				// A composite's children are started before the composite itself, recursively, so
				// nested chains start from the innermost level outward.
				startConverters(cc.childConverter);
				cc.start();
			} else if (c instanceof Startable2) {
				((Startable2) c).start();
			}
			c = c.getNext();
		}
	}
}
