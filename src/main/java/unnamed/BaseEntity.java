/*
 * Message2 subclass whose decode consumes no bytes and returns null instead of a buffer.
 */
package unnamed;

/**
 * A response that carries only its header; there is no body to decode.
 */
public class BaseEntity extends Message2 {
    @Override
    public PacketBuffer decode(PacketBuffer buffer) throws Exception {
        return null;
    }
}
