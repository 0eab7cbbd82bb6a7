/*
 * Builds a request packet with service id 3 and command id 23 from a session message, a sequence
 * id, text, two flags and optional extension data. packRequest fills two SparseValueMaps, first
 * one that describes the message and then the body, and hands them to the packet in that order.
 * The getters return the message, sequence id and text as they were passed to the constructor.
 */
package unnamed;

import java.util.Map;

public final class SessionPacket2 extends BasePacket {

    private final com.qiyukf.nimlib.session.IMMessageImpl session;
    private final long seqId;
    private final String text;
    private final boolean hasExtension;
    private final boolean readFlag;
    private final String extraName;
    private final String extraValue;
    private final Map<String, Object> extras;

    public SessionPacket2(com.qiyukf.nimlib.session.IMMessageImpl session, long seqId, String text, boolean hasExtension, boolean readFlag, String extraName, String extraValue, Map<String, Object> extras) {
        this.session = session;
        this.seqId = seqId;
        this.text = text;
        this.hasExtension = hasExtension;
        this.readFlag = readFlag;
        this.extraName = extraName;
        this.extraValue = extraValue;
        this.extras = extras;
    }

    @Override
    public final byte getServiceId() {
        return 3;
    }

    @Override
    public final byte getCommandId() {
        return 23;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        // Keys 0, 1, 2, 7, 11 and 12 describe the message: its session type value as a string, a
        // helper's result, the sender account, time, UUID and server id.
        SparseValueMap sessionProps = new SparseValueMap();
        sessionProps.putString(0, String.valueOf(this.session.getSessionType().getValue()));
        sessionProps.putString(2, this.session.getFromAccount());
        sessionProps.putString(1, com.qiyukf.nimlib.session.d.a(this.session));
        sessionProps.putLong(7, this.session.getTime());
        sessionProps.putLong(12, this.session.getServerId());
        sessionProps.putString(11, this.session.getUuid());
        packet.a(sessionProps);
        SparseValueMap bodyProps = new SparseValueMap();
        bodyProps.putLong(2, this.seqId);
        // A null text leaves key 4 out entirely instead of writing an empty value.
        if (this.text != null) {
            bodyProps.putString(4, this.text);
        }
        // Both booleans are always written, as 1 or 0, under keys 5 and 6.
        bodyProps.putInt(5, this.hasExtension ? 1 : 0);
        bodyProps.putInt(6, this.readFlag ? 1 : 0);
        // Keys 7 to 9 are written only when hasExtension is true, each only when its value is
        // non-null; when hasExtension is false they are skipped even if set.
        if (this.hasExtension) {
            if (this.extraName != null) {
                bodyProps.putString(7, this.extraName);
            }
            if (this.extraValue != null) {
                bodyProps.putString(8, this.extraValue);
            }
            if (this.extras != null) {
                bodyProps.putString(9, com.qiyukf.nimlib.session.i.a(this.extras));
            }
        }
        packet.a(bodyProps);
        return packet;
    }

    public final com.qiyukf.nimlib.session.IMMessageImpl getSession() {
        return this.session;
    }

    public final long getSeqId() {
        return this.seqId;
    }

    public final String getText() {
        return this.text;
    }
}
