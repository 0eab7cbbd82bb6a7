/*
 * Turns the level of a logback logging event into a small integer priority for a printing method.
 */
package unnamed;

import ch.qos.logback.classic.spi.ILoggingEvent;

import ch.qos.logback.classic.Level;

public class LogbackLevelConverter {
    public LogbackLevelConverter() {
    }

    // Maps a logback level to a numeric print priority
    public static int convert(ILoggingEvent record) {
        Level level = record.getLevel();
        // ERROR gives 3, WARN 4, INFO 6, and DEBUG and TRACE both give 7. Levels such as ALL or
        // OFF reach the default branch and throw.
        switch (level.levelInt) {
            case Level.ERROR_INT:
                return 3;
            case Level.WARN_INT:
                return 4;
            case Level.INFO_INT:
                return 6;
            case Level.DEBUG_INT:
            case Level.TRACE_INT:
                return 7;
            default:
                throw new IllegalArgumentException("Level " + level + " is not a valid level for a printing method");
        }
    }
}
