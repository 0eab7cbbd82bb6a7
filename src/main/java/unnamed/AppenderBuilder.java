/*
 * Factory contract that turns a logback Context and a class name into an Appender, reporting
 * failure as a JoranException.
 */
package unnamed;

import ch.qos.logback.core.Context;

import ch.qos.logback.core.joran.spi.JoranException;

public interface AppenderBuilder<E> {

    public ch.qos.logback.core.Appender<E> buildAppender(Context context, String className)
            throws JoranException;
}
