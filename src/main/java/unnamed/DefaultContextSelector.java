/*
 * Serves one logback LoggerContext, given at construction, for every selector query. Detaching and
 * both default lookups return that same context. Named lookup returns it only when the name
 * matches.
 */
package unnamed;

import ch.qos.logback.classic.selector.ContextSelector;

import ch.qos.logback.classic.LoggerContext;

import java.util.Arrays;
import java.util.List;

public class DefaultContextSelector implements ContextSelector {
    private LoggerContext loggerContext;

    public DefaultContextSelector(LoggerContext loggerContext) {
        this.loggerContext = loggerContext;
    }

    @Override
    public LoggerContext detachLoggerContext(String loggerContextName) {
        // The name is ignored and the context stays held, so later lookups still return it.
        return loggerContext;
    }

    @Override
    public List<String> getContextNames() {
        return Arrays.asList(loggerContext.getName());
    }

    @Override
    public LoggerContext getDefaultLoggerContext() {
        return loggerContext;
    }

    @Override
    public LoggerContext getLoggerContext() {
        return getDefaultLoggerContext();
    }

    @Override
    public LoggerContext getLoggerContext(String name) {
        // Any other name gets null, not a new context.
        if (loggerContext.getName().equals(name)) {
            return loggerContext;
        } else {
            return null;
        }
    }

}
