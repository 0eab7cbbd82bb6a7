// Stand-in for unnamed.PropertyResponse of the customer-service (Qiyu) SDK, which no registry serves:
// a response that carries the property map of a message.
package unnamed;

public class PropertyResponse extends Message2 {
    private SparseValueMap properties;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        properties = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getProperties() {
        return properties;
    }
}
