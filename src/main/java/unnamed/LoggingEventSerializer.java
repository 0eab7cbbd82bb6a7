package unnamed;

import ch.qos.logback.classic.spi.ILoggingEvent;

import ch.qos.logback.core.spi.PreSerializationTransformer;

import ch.qos.logback.classic.spi.LoggingEventVO;

import java.io.Serializable;

public class LoggingEventSerializer implements PreSerializationTransformer<ILoggingEvent> {
    @Override
    public Serializable transform(ILoggingEvent event) {
        // Null passes through as null.
        if (event == null) {
            return null;
        }

        // Only these two kinds are accepted. A LoggingEventVO is returned as is, and any other
        // ILoggingEvent throws.
        if (event instanceof ch.qos.logback.classic.spi.LoggingEvent) {
            return LoggingEventVO.build(event);
        } else if (event instanceof LoggingEventVO) {
            return (LoggingEventVO) event;
        } else {
            throw new IllegalArgumentException("Unsupported type "
                    + event.getClass().getName());
        }
    }
}
