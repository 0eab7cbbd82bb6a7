// Stand-in for unnamed.DecodedSessionListResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

@MarkerAnnotation2(flags = 23, values = "113")
public class DecodedSessionListResponse extends Message2 {
    private long time;
    private com.qiyukf.nimlib.session.y session;

    // the notice of a stick-top session removed elsewhere: the time, then the session
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        time = buffer.readLong();
        session = new com.qiyukf.nimlib.session.y(PacketCodec.readProperty(buffer));
        return null;
    }

    public long getTime() {
        return time;
    }

    public com.qiyukf.nimlib.session.y getSession() {
        return session;
    }
}
