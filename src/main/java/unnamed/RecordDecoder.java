package unnamed;

@MessageDefinition(type = 3, code = "115")
public class RecordDecoder extends Message2 {
    public SparseValueMap record;
    public long sequence;

    @Override
    public final PacketBuffer parse(PacketBuffer buffer) throws Exception {
        // Reads the value map, then the long; swapping them would misread the buffer. Returns
        // null.
        record = PacketReader.readValueMap(buffer);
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
