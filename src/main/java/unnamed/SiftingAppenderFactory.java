package unnamed;

import java.util.List;
import java.util.Map;

public class SiftingAppenderFactory extends SiftingAppenderFactoryBase<LogEvent> {
    public SiftingAppenderFactory(List<ConfigEvent> list, String str, Map<String, String> map) {
        super(list, str, map);
    }

    @Override
    public SiftingConfigurator<LogEvent> getSiftingJoranConfigurator(String str) {
        // Each call builds a new configurator for str, sharing this factory's appender name and
        // attributes.
        return new EventSiftingConfigurator(this.appenderName, str, this.attributes);
    }
}
