/*
 * Message type whose decode reads one UTF-8 string from the buffer into body, which getBody
 * returns. decode itself returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 6, values = "5")
public class TextPayload extends Message2 {
    public String body;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        this.body = packetBuffer.readString("utf-8");
        return null;
    }

    public final String getBody() {
        return this.body;
    }
}
