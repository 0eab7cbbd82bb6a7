package unnamed;

/**
 * Registered through PacketSpec under type 7 and code "16".
 */
@PacketSpec(
    type = 7,
    code = "16"
)
public class PacketMessage extends Message2{

    @Override
    public final PacketBuffer process(PacketBuffer inputBuffer) throws Exception {
        return null;
    }

}
