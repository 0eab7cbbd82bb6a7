package unnamed;

@MessageType(category = 6, key = "26")
public class ParsedResultTask extends Message2 {

    public final SparseValueMap getParsedResult() {
        return parsedResult;
    }

    public SparseValueMap parsedResult;

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        parsedResult = Converter.readValueMap(buffer);
        return null;
    }
}
