// Stand-in for com.qiyukf.nimlib.h.a of the customer-service (Qiyu) SDK, which no registry serves:
// an event being published, with its id and publish time.
package com.qiyukf.nimlib.h;

import java.util.UUID;

import com.qiyukf.nimlib.sdk.event.model.Event;

public class a {
    private final Event event;
    private final String eventId = UUID.randomUUID().toString();
    private long publishTime;

    public a(Event event) {
        this.event = event;
    }

    // stamps the time the event is published
    public void a(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getEventType() {
        return event.getEventType();
    }

    public int getEventValue() {
        return event.getEventValue();
    }

    public String getEventId() {
        return eventId;
    }

    public String getConfig() {
        return event.getConfig();
    }

    public long getExpiry() {
        return event.getExpiry();
    }

    public boolean isBroadcastOnlineOnly() {
        return event.isBroadcastOnlineOnly();
    }

    public boolean isSyncSelfEnable() {
        return event.isSyncSelfEnable();
    }
}
