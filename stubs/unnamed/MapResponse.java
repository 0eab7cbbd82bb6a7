// Stand-in for unnamed.MapResponse of the customer-service (Qiyu) SDK, which no registry serves:
// a response that carries one property map.
package unnamed;

public class MapResponse extends Message2 {
    private SparseValueMap valueMap;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        valueMap = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getValueMap() {
        return valueMap;
    }
}
