// Stands in for the logging library's event formatter base (not served) that the copied formatters extend: turns one
// logback event into text.
package unnamed;

import ch.qos.logback.classic.spi.ILoggingEvent;

public abstract class NameFormatterBase {
    public abstract String format(ILoggingEvent event);
}
