package unnamed;

import ch.qos.logback.core.spi.ContextAwareBase;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.core.spi.FilterReply;

import org.slf4j.Marker;

/**
 * Named filter base whose subclasses make their decision in
 * decide(Marker, Logger, Level, String, Object[], Throwable).
 */
public abstract class DecidingFilter extends ContextAwareBase implements Startable {

    /**
     * The name stays null until setName is called.
     */
    private String name;

    public boolean started = false;

    /**
     * The sole method that subclasses must implement.
     *
     * @return the decision
     */
    public abstract FilterReply decide(Marker marker, Logger logger, Level level, String format, Object[] params, Throwable t);

    public String getName() {
        return name;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * start and stop only flip the flag; there is no other setup or teardown.
     */
    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }
}
