package unnamed;

/**
 * Base class for converters that turn an event into text; converters can be chained.
 *
 * @param <E> event type
 */
public abstract class Converter<E> {

    public Converter<E> next;

    public abstract String convert(E event);

    public final Converter<E> getNext() {
        return this.next;
    }

    public final void setNext(Converter<E> nc) {
        if (this.next != null) {
            throw new IllegalStateException("Next converter has been already set");
        } else {
            this.next = nc;
        }
    }

    public void write(StringBuilder buf, E event) {
        buf.append(this.convert(event));
    }
}
