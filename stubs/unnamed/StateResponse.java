// Stand-in for unnamed.StateResponse of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class StateResponse extends Message2 {
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        return buffer;
    }
}
