/*
 * Request packet that wraps an Event and serializes it. packRequest first stamps the wrapped event
 * with SdkState.current(), then writes its fields into a SparseValueMap under keys 1 to 7, and
 * finally puts that map into the request body it returns.
 */
package unnamed;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.event.model.Event;

public final class EventNotifyPacket extends BasePacket {

    private com.qiyukf.nimlib.h.a event;


    @Override
    public final byte getCommandId() {
        return (byte) 0x0e;
    }

    @Override
    public final byte getServiceId() {
        return 1;
    }

    public EventNotifyPacket(Event event) {
        this.event = new com.qiyukf.nimlib.h.a(event);
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        event.a(SdkState.current());

        com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
        SparseValueMap dataOutputStream = new SparseValueMap();
        dataOutputStream.putInt(1, event.getEventType());
        dataOutputStream.putInt(2, event.getEventValue());
        dataOutputStream.putString(3, event.getEventId());
        // Key 4 is left out entirely when the config is null or empty.
        if (!TextUtils.isEmpty(event.getConfig())) {
            dataOutputStream.putString(4, event.getConfig());
        }
        dataOutputStream.putLong(5, event.getExpiry());
        // The two booleans use different encodings: key 6 writes 1 or 2, key 7 writes 1 or 0.
        dataOutputStream.putInt(6, event.isBroadcastOnlineOnly() ? 1 : 2);
        dataOutputStream.putInt(7, event.isSyncSelfEnable() ? 1 : 0);
        body.a(dataOutputStream);

        return body;
    }

    public final com.qiyukf.nimlib.h.a getEvent() {
        return event;
    }
}
