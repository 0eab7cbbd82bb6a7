// Stand-in for unnamed.ChatMessage of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class ChatMessage extends Message2 {
    private long time;
    private int sessionType;

    // the time of the message received and the type of its session
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        time = buffer.readLong();
        sessionType = buffer.readInt();
        return null;
    }

    public long getTime() {
        return time;
    }

    public int getSessionType() {
        return sessionType;
    }
}
