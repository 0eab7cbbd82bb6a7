package unnamed;

import org.slf4j.Logger;

/**
 * Lookup through which callers get a Logger by name.
 */
public interface LoggerProvider {

    /**
     * Returns the logger for the given name.
     */
    Logger getLogger(String name);
}
