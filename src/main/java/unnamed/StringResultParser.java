package unnamed;

/**
 * 字符串响应
 */
@PacketType(id = 6, code = "24")
public class StringResultParser extends Message2 {

    private String value;

    @Override
    public final PacketBuffer parse(PacketBuffer buf) throws Exception {
        PacketCodec packetCodec = PacketCodec.of(buf);
        // Only field 0 is read: this response carries a single string.
        value = packetCodec.getString(0);

        return null;
    }

    public final String getValue() {
        return value;
    }
}
