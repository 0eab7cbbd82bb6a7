/*
 * Writes an object's fields through a FieldWriter kept in thread-locals. writeWith installs the
 * writer and the opening separator, then the subclass's writeAfter calls writeField once per
 * field, and every field after the first gets a comma.
 */
package unnamed;

public abstract class AbstractWriter
        implements ProcessorBase {

    public abstract void writeAfter(Object object);

    public final char writeWith(FieldWriter writer, Object object, char separator) {

        WRITERS.set(writer);
        SEPARATORS.set(Character.valueOf(separator));

        writeAfter(object);

        WRITERS.set(null);
        // Returns the separator still pending: the one passed in if no field was written,
        // otherwise ','.
        return ((Character) SEPARATORS.get()).charValue();

    }

    /**
     * Valid only while writeWith runs on the same thread; anywhere else one of the thread-locals
     * is unset and this call throws NullPointerException.
     */
    public final void writeField(String key, Object value) {

        char c = ((Character) SEPARATORS.get()).charValue();

        ((FieldWriter) WRITERS.get()).writeKeyValue(c, key, value);

        if (c != ',') {
            SEPARATORS.set(COMMA);
        }

    }

    private static final ThreadLocal<FieldWriter> WRITERS = new ThreadLocal<>();
    private static final ThreadLocal<Character> SEPARATORS = new ThreadLocal<>();
    private static final Character COMMA = Character.valueOf(',');
}
