package unnamed;

/**
 * Lookup through which callers get a Logger2 by name.
 */
public interface LoggerProvider {

    /**
     * Returns the logger for the given name.
     */
    Logger2 getLogger(String name);
}
