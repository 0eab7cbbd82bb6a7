/*
 * Sifting appender for classic logging events. For each key string, it returns a configurator
 * built from the stored appender name, that key and the stored attribute map.
 */
package unnamed;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.sift.SiftingJoranConfiguratorBase;

import java.util.List;
import java.util.Map;

public class SiftingAppenderFactory extends SiftingAppenderBase<ILoggingEvent> {
    /**
     * The SAX event list, name string and map pass unchanged to the base class.
     */
    public SiftingAppenderFactory(List<SaxEvent> list, String str, Map<String, String> map) {
        super(list, str, map);
    }

    @Override
    public SiftingJoranConfiguratorBase<ILoggingEvent> getSiftingJoranConfigurator(String str) {
        return new EventSiftingConfigurator(this.appenderName, str, this.attributes);
    }
}
