package unnamed;

@ResponseType(serviceId = 6, commandId = "5")
public class TextPayload extends Message2 {
    public String body;

    @Override
    public final PacketBuffer parse(PacketBuffer packetBuffer) throws Exception {
        // Decodes the body as UTF-8. The method always returns null.
        this.body = packetBuffer.readString("utf-8");
        return null;
    }

    public final String getBody() {
        return this.body;
    }
}
