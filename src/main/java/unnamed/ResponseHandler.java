package unnamed;

@ResponseType(service = 6, command = "17")
public class ResponseHandler extends Message2 {

    private SparseValueMap result;

    @Override
    public final PacketBuffer handle(PacketBuffer packetBuffer) throws Exception {
        // Decodes the whole packet into result. Returning null sends nothing back.
        result = PacketCodec.readValueMap(packetBuffer);
        return null;
    }

    public final SparseValueMap getResult() {
        return this.result;
    }
}
