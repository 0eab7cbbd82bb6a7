// Stand-in for unnamed.DecodedSessionResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

@MarkerAnnotation2(flags = 23, values = "13")
public class DecodedSessionResponse extends Message2 {
    private long time;

    // the answer to removing a stick-top session: the server time of the change
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        time = buffer.readLong();
        return null;
    }

    public long getTime() {
        return time;
    }
}
