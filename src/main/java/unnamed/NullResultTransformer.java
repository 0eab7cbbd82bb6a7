/*
 * Message2 subclass whose decode ignores the buffer and returns null.
 */
package unnamed;

@MarkerAnnotation2(flags = 7, values = "9")
public class NullResultTransformer extends Message2 {
    @Override
    public final PacketBuffer decode(PacketBuffer buffer) throws Exception {
        return null;
    }
}
