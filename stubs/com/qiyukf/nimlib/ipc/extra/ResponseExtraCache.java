// Stand-in for com.qiyukf.nimlib.ipc.extra.ResponseExtraCache of the customer-service (Qiyu) SDK, which no registry serves:
// the extras kept for requests, by serial id.
package com.qiyukf.nimlib.ipc.extra;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MessageHeader;
import unnamed.PacketBuffer;

public final class ResponseExtraCache {
    private static final ResponseExtraCache INSTANCE = new ResponseExtraCache();
    private final Map<Short, Object> extras = new ConcurrentHashMap<>();

    public static ResponseExtraCache getInstance() {
        return INSTANCE;
    }

    // whether a forwarded response carries the extra kept for its request
    public static boolean shouldAttach(MessageHeader messageHeader, PacketBuffer packetBuffer) {
        return INSTANCE.extras.containsKey(messageHeader.getSerialId());
    }

    public Object get(MessageHeader messageHeader) {
        return extras.get(messageHeader.getSerialId());
    }
}
