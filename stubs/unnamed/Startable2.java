// Stands in for logback's DynamicConverter as the copied converters (unnamed.Converter) see it: a converter with
// format settings that is started before use.
package unnamed;

import ch.qos.logback.core.pattern.FormatInfo;
import ch.qos.logback.core.spi.LifeCycle;

/**
 * Unlike logback's DynamicConverter, this keeps no option list and no context.
 */
public abstract class Startable2<E> extends Converter<E> implements LifeCycle {
    protected FormatInfo formattingInfo;
    protected boolean started;

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public boolean isStarted() {
        return started;
    }
}
