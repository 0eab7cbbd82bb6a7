package unnamed;

/**
 * Drops every status event. Use it where a listener is required but nothing should happen.
 */
public class NoOpStatusListener implements StatusListener {

    @Override
    public void addStatusEvent(StatusItem statusItem) {
    }
}
