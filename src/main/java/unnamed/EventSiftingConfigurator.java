/*
 * Builds the appender for one value of the sifting key by replaying the recorded appender
 * configuration. The constructor records the key, value and parent properties, buildInterpreter
 * gives the interpreter a fresh appender bag and a property map with the key bound to the value,
 * and the rule for configuration/appender lets AppenderAction fill the bag. After replay,
 * getAppender takes the single appender from the bag.
 */
package unnamed;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.joran.action.ActionConst;
import ch.qos.logback.core.joran.action.AppenderAction;
import ch.qos.logback.core.joran.spi.DefaultNestedComponentRegistry;
import ch.qos.logback.core.joran.spi.ElementPath;
import ch.qos.logback.core.joran.spi.ElementSelector;
import ch.qos.logback.core.joran.spi.RuleStore;
import ch.qos.logback.core.sift.SiftingJoranConfiguratorBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Configures the one appender that SiftingAppenderFactory builds for a discriminating value:
 * replays the recorded appender events with the key set to that value.
 */
public class EventSiftingConfigurator extends SiftingJoranConfiguratorBase<ILoggingEvent> {

    public EventSiftingConfigurator(String key, String value, Map<String, String> parentPropertyMap) {
        super(key, value, parentPropertyMap);
    }

    @Override
    protected ElementPath initialElementPath() {
        // Replayed events are matched as if nested under a configuration element, which is why the
        // appender rule's path starts with configuration.
        return new ElementPath("configuration");
    }

    @Override
    protected void addInstanceRules(RuleStore rs) {
        super.addInstanceRules(rs);
        // Without this rule, appender elements in the replay would build nothing and the bag would
        // stay empty.
        rs.addRule(new ElementSelector("configuration/appender"), new AppenderAction<ILoggingEvent>());
    }

    @Override
    protected void addDefaultNestedComponentRegistryRules(DefaultNestedComponentRegistry registry) {
        // Default nested-component classes come from ComponentRegistrar.
        ComponentRegistrar.addDefaultNestedComponentRegistryRules(registry);
    }

    @Override
    protected void buildInterpreter() {
        super.buildInterpreter();
        // AppenderAction puts each appender it builds into this bag.
        interpreter.getInterpretationContext().getObjectMap().put(ActionConst.APPENDER_BAG, new HashMap<String, Appender<?>>());
        // A copy, so adding the key leaves the parent's map unchanged; for key userId and value
        // 42, ${userId} in the replay becomes 42.
        Map<String, String> properties = new HashMap<>(parentPropertyMap);
        properties.put(key, value);
        interpreter.setInterpretationContextPropertiesMap(properties);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Appender<ILoggingEvent> getAppender() {
        Map<String, Appender<?>> bag = (Map<String, Appender<?>>) interpreter.getInterpretationContext().getObjectMap().get(ActionConst.APPENDER_BAG);
        // Reports an error through the status system when the bag doesn't hold exactly one
        // appender; it does not throw.
        oneAndOnlyOneCheck(bag);
        // An empty bag gives null; with several, which one is returned depends on HashMap
        // iteration order.
        return bag.isEmpty() ? null : (Appender<ILoggingEvent>) bag.values().iterator().next();
    }
}
