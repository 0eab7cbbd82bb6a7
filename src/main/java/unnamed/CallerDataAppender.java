package unnamed;

/**
 * includeCallerData is off by default, so events pass through with no caller data forced unless
 * setIncludeCallerData(true) is called.
 */
public class CallerDataAppender extends ch.qos.logback.core.net.a<LoggingEvent> {

    private static final SerializationTransformer<LoggingEvent> serializer = new LoggingEventSerializer();

    private boolean includeCallerData = false;

    @Override
    public void e(LoggingEvent event) {
        // Touch the caller data so it is computed before the event is handed on
        if (includeCallerData) {
            event.getCallerData();
        }
    }

    @Override
    public SerializationTransformer<LoggingEvent> getPST() {
        // Every appender shares this one static serializer instance.
        return serializer;
    }

    public void setIncludeCallerData(boolean includeCallerData) {
        this.includeCallerData = includeCallerData;
    }

}
