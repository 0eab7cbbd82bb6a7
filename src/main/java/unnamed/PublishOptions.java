/*
 * Mutable set of publish settings: event type, expiry, publisher list and a sync-current-value
 * flag, with plain getters and setters. Unset fields keep the Java defaults 0, false and null.
 */
package unnamed;

import java.util.List;

public class PublishOptions {
    private boolean syncCurrentValue;
    private List<String> publishers;
    private long expiry;
    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public long getExpiry() {
        return expiry;
    }

    public List<String> getPublishers() {
        return publishers;
    }

    public boolean isSyncCurrentValue() {
        return syncCurrentValue;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getPublishers.
     */
    public void setPublishers(List<String> publishers) {
        this.publishers = publishers;
    }

    public void setSyncCurrentValue(boolean syncCurrentValue) {
        this.syncCurrentValue = syncCurrentValue;
    }
}
