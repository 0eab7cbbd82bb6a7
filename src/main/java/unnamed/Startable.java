/*
 * Lifecycle contract with start, stop and a check for whether it has started.
 */
package unnamed;

public interface Startable {
    boolean isStarted();

    void start();

    void stop();
}
