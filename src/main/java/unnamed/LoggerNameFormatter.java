/*
 * Formats a logback logging event as just its logger name.
 */
package unnamed;

public class LoggerNameFormatter extends NameFormatterBase {

    @Override
    public String format(ch.qos.logback.classic.spi.ILoggingEvent ev) {
        return ev.getLoggerName();
    }

}
