/*
 * Fills a Logback nested-component registry with default classes for appender properties, so the
 * configurator can pick a class for these nested elements when none is given.
 */
package unnamed;

import ch.qos.logback.classic.PatternLayout;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.UnsynchronizedAppenderBase;
import ch.qos.logback.core.joran.spi.DefaultNestedComponentRegistry;

public class ComponentRegistrar {


    static public void addDefaultNestedComponentRegistryRules(DefaultNestedComponentRegistry r) {
        // Each rule is registered for both the synchronized and the unsynchronized appender base.
        r.add(AppenderBase.class, "layout", PatternLayout.class);
        r.add(UnsynchronizedAppenderBase.class, "layout", PatternLayout.class);
        r.add(AppenderBase.class, "encoder", EventPatternLayout.class);
        r.add(UnsynchronizedAppenderBase.class, "encoder", EventPatternLayout.class);

        // SSL rules go into the same registry after the appender rules.
        SslComponentRules.addDefaultNestedComponentRegistryRules(r);
    }

}
