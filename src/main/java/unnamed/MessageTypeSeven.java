package unnamed;

/**
 * Registered as type 7, version 21; encode always returns null.
 */
@MessageType(type = 7, version = "21")
public class MessageTypeSeven extends Message2 {

    @Override
    public final PacketBuffer encode(PacketBuffer buffer) throws Exception {
        return null;
    }
}
