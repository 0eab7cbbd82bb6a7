/*
 * Message type tagged with flags 7 and value "21"; decode returns null without reading the buffer.
 */
package unnamed;

@MarkerAnnotation2(flags = 7, values = "21")
public class MessageTypeSeven extends Message2 {

    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        return null;
    }
}
