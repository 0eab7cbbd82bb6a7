// Stand-in for unnamed.ProxyMessage of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to an HTTP request made through the server.
package unnamed;

public class ProxyMessage extends Message2 {
    private SparseValueMap property;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        property = PacketCodec.readProperty(buffer);
        return null;
    }

    public SparseValueMap getProperty() {
        return property;
    }
}
