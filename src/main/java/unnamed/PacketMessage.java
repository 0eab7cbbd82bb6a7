/*
 * Message2 subtype whose decode ignores its input and always returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 7, values = "16")
public class PacketMessage extends Message2{

    @Override
    public final PacketBuffer decode(PacketBuffer inputBuffer) throws Exception {
        return null;
    }

}
