/*
 * Manages a set of logback appenders: adding them, finding them by name or instance, iterating
 * them, and detaching them.
 */
package unnamed;

import java.util.Iterator;

import ch.qos.logback.core.Appender;

public interface AppenderAttachable<E> {
    void addAppender(Appender<E> appender);
    Iterator<Appender<E>> iteratorForAppenders();
    Appender<E> getAppender(String name);
    boolean isAttached(Appender<E> appender);
    void detachAndStopAllAppenders();
    boolean detachAppender(Appender<E> appender);
    boolean detachAppender(String name);
}
