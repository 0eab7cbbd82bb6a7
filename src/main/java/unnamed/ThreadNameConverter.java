/*
 * Logback pattern converter that emits each logging event's thread name as its text.
 */
package unnamed;

import ch.qos.logback.classic.pattern.ClassicConverter;

import ch.qos.logback.classic.spi.ILoggingEvent;

public class ThreadNameConverter extends ClassicConverter {

  @Override
  public String convert(final ILoggingEvent event) {
    return event.getThreadName();
  }

}
