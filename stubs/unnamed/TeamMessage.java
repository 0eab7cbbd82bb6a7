// Stand-in for unnamed.TeamMessage of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to a team request: the changed team properties.
package unnamed;

public class TeamMessage extends Message2 {
    private SparseValueMap data;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        data = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getData() {
        return data;
    }
}
