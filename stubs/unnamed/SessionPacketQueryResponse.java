// Stand-in for unnamed.SessionPacketQueryResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class SessionPacketQueryResponse extends Message2 {
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        return buffer;
    }
}
