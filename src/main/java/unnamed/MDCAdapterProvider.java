/*
 * Singleton that returns a new Logback MDC adapter on each getMDCA call and reports that adapter's
 * class name; INSTANCE and getSingleton give the same object.
 */
package unnamed;

import org.slf4j.spi.MDCAdapter;

import ch.qos.logback.classic.util.LogbackMDCAdapter;

public class MDCAdapterProvider {
    public static final MDCAdapterProvider INSTANCE = new MDCAdapterProvider();

    private MDCAdapterProvider() {
    }

    public static final MDCAdapterProvider getSingleton() {
        return INSTANCE;
    }

    public MDCAdapter getMDCA() {
        return new LogbackMDCAdapter();
    }

    public String getMDCAdapterClassStr() {
        return LogbackMDCAdapter.class.getName();
    }
}
