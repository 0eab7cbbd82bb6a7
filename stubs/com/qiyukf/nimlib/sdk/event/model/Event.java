// Stand-in for com.qiyukf.nimlib.sdk.event.model.Event of the customer-service (Qiyu) SDK, which no registry serves:
// an event the app publishes to its subscribers.
package com.qiyukf.nimlib.sdk.event.model;

public class Event {
    private final int eventType;
    private final int eventValue;
    private final String config;
    private final long expiry;
    private final boolean broadcastOnlineOnly;
    private final boolean syncSelfEnable;

    public Event(int eventType, int eventValue, String config, long expiry, boolean broadcastOnlineOnly, boolean syncSelfEnable) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.config = config;
        this.expiry = expiry;
        this.broadcastOnlineOnly = broadcastOnlineOnly;
        this.syncSelfEnable = syncSelfEnable;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getConfig() {
        return config;
    }

    public long getExpiry() {
        return expiry;
    }

    public boolean isBroadcastOnlineOnly() {
        return broadcastOnlineOnly;
    }

    public boolean isSyncSelfEnable() {
        return syncSelfEnable;
    }
}
