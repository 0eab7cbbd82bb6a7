/*
 * Gives logback discriminators a start/stop lifecycle backed by one boolean flag. Subclasses
 * supply the discriminating value.
 */
package unnamed;

import ch.qos.logback.core.spi.ContextAwareBase;

import ch.qos.logback.core.sift.Discriminator;

public abstract class StartableComponent<EVENT> extends ContextAwareBase implements Discriminator<EVENT> {

    private boolean isStarted;

    @Override
    public boolean isStarted() {
        return isStarted;
    }

    @Override
    public void start() {
        isStarted = true;
    }

    @Override
    public void stop() {
        isStarted = false;
    }
}
