// Stand-in for com.qiyukf.nimlib.net.session.store.SessionItemStore of the customer-service (Qiyu) SDK, which no registry serves:
// the online clients of each session, in memory.
package com.qiyukf.nimlib.net.session.store;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.JsonCodec;

public final class SessionItemStore {
    private static final SessionItemStore INSTANCE = new SessionItemStore();
    private final Map<String, List<JsonCodec>> items = new ConcurrentHashMap<>();

    public static SessionItemStore getInstance() {
        return INSTANCE;
    }

    public void put(String sessionId, List<JsonCodec> list) {
        items.put(sessionId, list);
    }
}
