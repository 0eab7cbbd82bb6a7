/*
 * Builds logback appenders by replaying a stored list of SAX configuration events through a Joran
 * configurator that subclasses supply for each string argument. The constructor trims the events
 * once. Each buildAppender call creates a fresh configurator, sets the context before configuring,
 * and returns the appender produced from the same event list.
 */
package unnamed;

import ch.qos.logback.core.Appender;
import ch.qos.logback.core.Context;

import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.sift.SiftingJoranConfiguratorBase;

import java.util.List;
import java.util.Map;

public abstract class SiftingAppenderBase<E> implements AppenderBuilder<E> {
    public final List<SaxEvent> eventList;
    public String appenderName;
    public Map<String, String> attributes;

    public SiftingAppenderBase(List<SaxEvent> list, String str, Map<String, String> map) {
        this.eventList = trimEvents(list);
        this.appenderName = str;
        this.attributes = map;
    }

    @Override // unnamed.AppenderBuilder
    public Appender<E> buildAppender(Context converterContext, String str) throws JoranException {
        SiftingJoranConfiguratorBase<E> siftingJoranConfigurator = getSiftingJoranConfigurator(str);
        siftingJoranConfigurator.setContext(converterContext);
        siftingJoranConfigurator.doConfigure(this.eventList);
        return siftingJoranConfigurator.getAppender();
    }

    public List<SaxEvent> getEventList() {
        return this.eventList;
    }

    public abstract SiftingJoranConfiguratorBase<E> getSiftingJoranConfigurator(String str);

    // Drops the first and the last recorded event
    public List<SaxEvent> trimEvents(List<SaxEvent> list) {
        // subList returns a view backed by the passed list, and a list of fewer than two events
        // makes it throw.
        return list.subList(1, list.size() - 1);
    }
}
