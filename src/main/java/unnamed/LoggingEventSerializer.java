package unnamed;

import ch.qos.logback.classic.spi.LoggingEventVO;

import java.io.Serializable;

public class LoggingEventSerializer implements SerializationTransformer<LogEvent> {
    @Override
    public Serializable transform(LogEvent event) {
        // Null passes through as null.
        if (event == null) {
            return null;
        }

        // Only these two kinds are accepted. A LoggingEventVO is returned as is, and any other
        // LogEvent throws.
        if (event instanceof ch.qos.logback.classic.spi.a) {
            return LoggingEventVO.build(event);
        } else if (event instanceof LoggingEventVO) {
            return (LoggingEventVO) event;
        } else {
            throw new IllegalArgumentException("Unsupported type "
                    + event.getClass().getName());
        }
    }
}
