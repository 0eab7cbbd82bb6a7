/*
 * Status listener that receives logback status events and discards each one.
 */
package unnamed;

import ch.qos.logback.core.status.Status;

public class NoOpStatusListener implements StatusListener {

    @Override
    public void addStatusEvent(Status statusItem) {
    }
}
