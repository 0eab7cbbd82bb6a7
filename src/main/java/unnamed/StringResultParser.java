/*
 * decode reads a packet's properties, stores the string at key 0 for getValue, and returns null
 * rather than a buffer.
 */
package unnamed;

/**
 * 字符串响应
 */
@MarkerAnnotation2(flags = 6, values = "24")
public class StringResultParser extends Message2 {

    private String value;

    @Override
    public final PacketBuffer decode(PacketBuffer buf) throws Exception {
        SparseValueMap packetCodec = PacketCodec.readProperty(buf);
        value = packetCodec.getString(0);

        return null;
    }

    public final String getValue() {
        return value;
    }
}
