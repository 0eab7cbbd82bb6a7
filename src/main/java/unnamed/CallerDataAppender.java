/*
 * A logback socket appender that hands every event to one shared LoggingEventSerializer before
 * sending it, and can make each event compute its caller data first; that step stays off unless
 * setIncludeCallerData(true) is called.
 */
package unnamed;

import ch.qos.logback.core.spi.PreSerializationTransformer;

import ch.qos.logback.classic.spi.ILoggingEvent;

public class CallerDataAppender extends ch.qos.logback.core.net.AbstractSocketAppender<ILoggingEvent> {

    /**
     * Static, so every instance of this appender shares the same transformer object.
     */
    private static final PreSerializationTransformer<ILoggingEvent> serializer = new LoggingEventSerializer();

    /**
     * False by default, which skips the getCallerData call in postProcessEvent.
     */
    private boolean includeCallerData = false;

    @Override
    public void postProcessEvent(ILoggingEvent event) {
        // Touch the caller data so it is computed before the event is handed on
        if (includeCallerData) {
            event.getCallerData();
        }
    }

    @Override
    public PreSerializationTransformer<ILoggingEvent> getPST() {
        return serializer;
    }

    public void setIncludeCallerData(boolean includeCallerData) {
        this.includeCallerData = includeCallerData;
    }

}
