/*
 * Holds a session id and a time, both final and set only by the constructor.
 */
package unnamed;

/**
 * An item that belongs to a session and carries a time.
 */
public class BaseItem {
    private final String sessionId;
    private final long time;

    public BaseItem(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }
}
