/*
 * Receives start, stop and reset events of a logback LoggerContext, level changes of single
 * loggers, and a reset-resistance flag.
 */
package unnamed;

import ch.qos.logback.classic.LoggerContext;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

public interface LoggerContextListener {
    boolean isResetResistant();

    void onLevelChange(Logger logger, Level level);

    void onReset(LoggerContext loggerContext);

    void onStart(LoggerContext loggerContext);

    void onStop(LoggerContext loggerContext);
}
