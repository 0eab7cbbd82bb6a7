package unnamed;

@MessageInfo(type = 14, version = "1")
public class ResultProcessor extends Message2 {

    private SparseValueMap converted;

    @Override
    public final PacketBuffer process(PacketBuffer received) throws Exception {
        // The parsed map is kept for getResult(). This step itself returns no buffer.
        converted = PacketCodec.parse(received);
        return null;
    }

    public final SparseValueMap getResult() {
        // Null until process() has run.
        return converted;
    }
}
