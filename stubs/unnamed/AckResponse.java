// Stand-in for unnamed.AckResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class AckResponse extends Message2 {
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        return buffer;
    }
}
