// Stand-in for unnamed.TimeSyncQueryResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.util.ArrayList;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

@MarkerAnnotation2(flags = 23, values = "21")
public class TimeSyncQueryResponse extends Message2 {
    private long timetag;
    private boolean pinned;
    private ArrayList<com.qiyukf.nimlib.session.p> sessions;

    // the time tag, whether pins changed, then a count of key and pin pairs
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        timetag = buffer.readLong();
        pinned = buffer.readBoolean();
        int count = PacketCodec.readInt(buffer);
        sessions = new ArrayList<>(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            MessageKey key = new MessageKey(PacketCodec.readProperty(buffer));
            sessions.add(new com.qiyukf.nimlib.session.p(key, new com.qiyukf.nimlib.session.o(PacketCodec.readProperty(buffer))));
        }
        return null;
    }

    public long getTimetag() {
        return timetag;
    }

    public boolean isPinned() {
        return pinned;
    }

    public ArrayList<com.qiyukf.nimlib.session.p> getSessions() {
        return sessions;
    }
}
