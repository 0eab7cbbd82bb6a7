/*
 * Hands out one SubstituteLogger per name, caching it in a map and wiring every logger to one
 * shared event queue, where their events can be collected later. postInitialization sets a flag
 * that is handed only to loggers created after it, and clear empties both the cache and the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

public class LoggerRegistry implements LoggerProvider {

    public boolean initialized = false;
    public final Map<String, SubstituteLogger> loggers = new HashMap<>();
    public final LinkedBlockingQueue<SubstituteLoggingEvent> eventQueue = new LinkedBlockingQueue<>();

    public void clear() {
        loggers.clear();
        eventQueue.clear();
    }

    public LinkedBlockingQueue<SubstituteLoggingEvent> getEventQueue() {
        return eventQueue;
    }

    @Override
    public synchronized Logger getLogger(String name) {
        // A repeated name returns the cached instance, so each name maps to one logger until clear
        // runs.
        SubstituteLogger logger = this.loggers.get(name);
        if (logger == null) {
            // The flag is read only at creation, so loggers made before postInitialization keep
            // false.
            logger = new SubstituteLogger(name, this.eventQueue, this.initialized);
            this.loggers.put(name, logger);
        }
        return logger;
    }

    public List<String> getLoggerNames() {
        // Returns a copy, so later registrations do not change the returned list.
        return new ArrayList<>(this.loggers.keySet());
    }

    public List<SubstituteLogger> getLoggers() {
        return new ArrayList<>(this.loggers.values());
    }

    public void postInitialization() {
        this.initialized = true;
    }
}
