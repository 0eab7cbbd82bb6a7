/*
 * Logback discriminator that groups events by the name of their logger context under the fixed key
 * contextName. setKey always throws, so configuration cannot change the key.
 */
package unnamed;

import ch.qos.logback.classic.spi.ILoggingEvent;

public class LoggerContextDiscriminator extends StartableBase<ILoggingEvent> {

    private static final String CONTEXT_NAME_KEY = "contextName";

    private String defaultValue;

    @Override
    public String getDiscriminatingValue(ILoggingEvent iLoggingEvent) {
        String contextName = iLoggingEvent.getLoggerContextVO().getName();
        // A null context name falls back to defaultValue, which itself stays null until
        // setDefaultValue is called.
        return (contextName == null)?defaultValue:contextName;
    }

    @Override
    public String getKey() {
        return CONTEXT_NAME_KEY;
    }

    public void setKey(String key) {
        throw new UnsupportedOperationException("Key cannot be set. Using fixed key " + CONTEXT_NAME_KEY);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
