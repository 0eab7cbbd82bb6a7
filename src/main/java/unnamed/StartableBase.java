/*
 * Base for logback Discriminator implementations that tracks its lifecycle with one public flag:
 * start sets it, stop clears it, and isStarted reads it.
 */
package unnamed;

import ch.qos.logback.core.spi.ContextAwareBase;

import ch.qos.logback.core.sift.Discriminator;

public abstract class StartableBase<E> extends ContextAwareBase implements Discriminator<E> {

	public boolean started;

	@Override
	public boolean isStarted() {
		return started;
	}

	@Override
	public void start() {
		started = true;
	}

	@Override
	public void stop() {
		started = false;
	}
}
