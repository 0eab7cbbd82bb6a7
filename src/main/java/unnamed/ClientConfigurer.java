package unnamed;

import ch.qos.logback.classic.LoggerContext;

/**
 * Interface to be implemented in order to provide
 * configuration for a given context.
 */
public interface ClientConfigurer extends LoggerContextAware {

    /**
     * Sets up configuration on a given {@code LoggerContext}.
     *
     * @param lc
     */
    void configure(LoggerContext lc);
}
