/*
 * Decodes a message body as a property map followed by a long sequence number, in that order, and
 * keeps both for the getters; decode returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 3, values = "115")
public class RecordDecoder extends Message2 {
    public SparseValueMap record;
    public long sequence;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        record = PacketCodec.readProperty(buffer);
        sequence = buffer.readLong();
        return null;
    }

    public final SparseValueMap getRecord() {
        return record;
    }

    public final long getSequence() {
        return sequence;
    }

}
