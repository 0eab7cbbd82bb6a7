package unnamed;

@ResultInfo(code = 3, tag = "110")
public class ResultHolder3 extends Message2 {
    /**
     * Stays null until transform runs.
     */
    private SparseValueMap result;
    @Override
    public final PacketBuffer transform(PacketBuffer buffer) throws Exception {
        // Stores the decoded map. The returned buffer is always null.
        result = PacketCodec.decode(buffer);
        return null;
    }

    public final SparseValueMap getResult() {
        return this.result;
    }


}
