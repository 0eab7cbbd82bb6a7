/*
 * Decodes a message body that holds a UTF-8 string followed by a boolean, read in that order, and
 * exposes both through getters.
 */
package unnamed;

@MarkerAnnotation2(flags = 3, values = "103")
public class ReadResultBody extends Message2 {
    private String text;
    private boolean flag;

    @Override // unnamed.Message2
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        this.text = packetBuffer.readString("utf-8");
        this.flag = packetBuffer.readBoolean();
        // Returns null rather than a further buffer.
        return null;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isFlag() {
        return this.flag;
    }
}
