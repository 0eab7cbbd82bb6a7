/*
 * Renders the name of the logger context an event came from, for Logback patterns.
 */
package unnamed;

import ch.qos.logback.classic.pattern.ClassicConverter;

import ch.qos.logback.classic.spi.ILoggingEvent;

public class LoggerContextNameConverter extends ClassicConverter {

  @Override
  public String convert(ILoggingEvent le) {
    return le.getLoggerContextVO().getName();
  }
}
