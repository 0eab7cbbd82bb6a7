package unnamed;

@MarkerAnnotation2(flags = 22, values = "2")
public class ResponseCaptorTask extends ResponseMessage {
    private SparseValueMap response;

    @Override
    public final PacketBuffer unpack(PacketBuffer packetBuffer) throws Exception {
        // Reads the whole packet into a map and hands back no follow-on buffer.
        this.response = Converter.readValueMap(packetBuffer);
        return null;
    }

    /**
     * Null until unpack has run.
     */
    public final SparseValueMap getResponse() {
        return this.response;
    }
}
