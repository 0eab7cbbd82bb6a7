/*
 * Records one SAX start-element callback with its parser context, a copy of its attributes and,
 * through the superclass, its names and locator. toString renders the event for diagnostics.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;

public class StartElementEvent extends LocatedEvent {

    public final Attributes attributes;
    final public ParserContext parser;

    public StartElementEvent(ParserContext parser, String namespaceURI, String localName,
                             String qName, Attributes attributes, Locator locator) {
        super(namespaceURI, localName, qName, locator);
        // Copied because a SAX parser may reuse the Attributes object after the callback returns.
        this.attributes = new AttributesImpl(attributes);
        this.parser = parser;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder("StartEvent(");
        b.append(getQName());
        if (attributes != null) {
            for (int i = 0; i < attributes.getLength(); i++) {
                if (i > 0)
                    b.append(' ');
                b.append(attributes.getLocalName(i));
                b.append("=\"");
                b.append(attributes.getValue(i));
                b.append("\"");
            }
        }
        b.append(")  [").append(locator.getLineNumber()).append(",").append(locator.getColumnNumber())
            .append("]");
        return b.toString();
    }
}
