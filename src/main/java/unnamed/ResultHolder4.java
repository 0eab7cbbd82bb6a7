package unnamed;

@MessageSpec(id = 12, codes = "103")
public class ResultHolder4 extends Message2 {

    private SparseValueMap result;

    @Override
    public final PacketBuffer decode(PacketBuffer buf) throws Exception {
        // Stores the decoded map; getResult returns null until decode has run.
        result = PacketCodec.readValueMap(buf);
        return null;
    }

    public final SparseValueMap getResult(){
        return result;
    }
}
