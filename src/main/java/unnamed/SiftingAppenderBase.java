package unnamed;

import ch.qos.logback.core.Context;

import ch.qos.logback.core.joran.spi.JoranException;

import java.util.List;
import java.util.Map;

/**
 * Builds appenders by replaying the stored configuration events.
 */
public abstract class SiftingAppenderBase<E> implements AppenderBuilder<E> {
    public final List<LocatedEvent> eventList;
    public String appenderName;
    public Map<String, String> attributes;

    public SiftingAppenderBase(List<LocatedEvent> list, String str, Map<String, String> map) {
        // The list must hold at least two events, or trimming throws.
        this.eventList = trimEvents(list);
        this.appenderName = str;
        this.attributes = map;
    }

    @Override // unnamed.AppenderBuilder
    public ch.qos.logback.core.a<E> buildAppender(Context converterContext, String str) throws JoranException {
        // Each call gets a new configurator, and the context is set before configuring.
        SiftingConfigurator<E> siftingJoranConfigurator = getSiftingJoranConfigurator(str);
        siftingJoranConfigurator.setContext(converterContext);
        siftingJoranConfigurator.doConfigure(this.eventList);
        return siftingJoranConfigurator.getAppender();
    }

    public List<LocatedEvent> getEventList() {
        return this.eventList;
    }

    public abstract SiftingConfigurator<E> getSiftingJoranConfigurator(String str);

    // Drops the first and the last recorded event
    public List<LocatedEvent> trimEvents(List<LocatedEvent> list) {
        // subList returns a view, so later changes to the caller's list show through.
        return list.subList(1, list.size() - 1);
    }
}
