/*
 * Message type tagged with flags 3 and value "1"; decode returns null and reads nothing.
 */
package unnamed;

@MarkerAnnotation2(flags = 3, values = "1")
public class MessageTypeThree extends Message2 {

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        return null;
    }
}
