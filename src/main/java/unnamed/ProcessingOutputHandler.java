package unnamed;

@MessageInfo(id = 8, tag = "13")
public class ProcessingOutputHandler extends Message2 {
    private SparseValueMap sampleBuffer;

    @Override
    public final PacketBuffer process(PacketBuffer buffer) throws Exception {
        if (getCode() == 808 || isValid()) {
            sampleBuffer = PacketCodec.decode(buffer);
        }
        return null;
    }

    public final SparseValueMap getSampleBuffer() {
        return sampleBuffer;
    }

    @Override
    public final boolean canSeek() {
        return true;
    }
}
