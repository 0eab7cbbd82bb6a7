/*
 * Holds a record decoded from a PacketBuffer: a name, a one-byte type, a tag and a property map,
 * all exposed through getters except the tag.
 */
package unnamed;

@MarkerAnnotation2(flags = 12, values = "101")
public class BaseRecord extends Message2 {
    private String name;
    private SparseValueMap payload;
    private String tag;
    private byte type;

    @Override
    public final PacketBuffer decode(PacketBuffer pbr) throws Exception {
        // Fields are read in wire order name, type, tag, payload; reordering these reads would
        // misparse the buffer.
        this.name = pbr.readString("utf-8");
        this.type = pbr.readByte();
        this.tag = pbr.readString("utf-8");
        this.payload = PacketCodec.readProperty(pbr);
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final byte getType() {
        return this.type;
    }

    public final SparseValueMap getPayload() {
        return this.payload;
    }
}
