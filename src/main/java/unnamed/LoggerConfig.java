/*
 * A mutable holder pairing a string value with a logback Level; both stay null until set.
 */
package unnamed;

import ch.qos.logback.classic.Level;

public class LoggerConfig {


    private String value;

    private Level level;

    public Level getLevel() {
        return level;
    }

    public String getValue() {
        return value;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
