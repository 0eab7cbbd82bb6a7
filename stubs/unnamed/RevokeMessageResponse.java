// Stand-in for unnamed.RevokeMessageResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to revoking a message.
package unnamed;

public class RevokeMessageResponse extends Message2 {

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        return null;
    }
}
