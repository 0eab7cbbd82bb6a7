/*
 * Converts an event to text by letting a linked chain of child converters write into one shared
 * buffer, then passing that text to the subclass's compose step, which can wrap or change it.
 */
package unnamed;

public abstract class CompositeConverter<E> extends Startable2<E> {

    public Converter<E> childConverter;

    @Override
    public String convert(E event) {
        StringBuilder buf = new StringBuilder();
        Converter<E> c = childConverter;
        // Follows next links until null; with no childConverter the loop is skipped and compose
        // still runs, on empty text.
        while (c != null) {
            c.write(buf, event);
            c = c.next;
        }
        return compose(event, buf.toString());
    }

    public abstract String compose(E event, String converted);

    public Converter<E> getChildConverter() {
        return childConverter;
    }

    public void setChildConverter(Converter<E> childConverter) {
        this.childConverter = childConverter;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("CompositeConverter<");

        // formattingInfo is appended only when present, so an unformatted converter prints without
        // it.
        if (formattingInfo != null) {
            buf.append(formattingInfo);
        }
        if (childConverter != null) {
            buf.append(", children: ").append(childConverter);
        }
        buf.append(">");
        return buf.toString();
    }
}
