package unnamed;

/**
 * Registered as type 3, version 1; encode always returns null.
 */
@MessageType(type = 3, version = "1")
public class MessageTypeThree extends Message2 {

    @Override
    public final PacketBuffer encode(PacketBuffer buffer) throws Exception {
        return null;
    }
}
