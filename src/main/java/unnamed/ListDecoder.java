package unnamed;

import java.util.List;

/**
 * Picked for packets of type 13, subtype "1".
 */
@PacketType(type = 13, subType = "1")

public class ListDecoder extends Message2 {
    private List<String> items;

    @Override
    public final PacketBuffer unpack(PacketBuffer packetBuffer) throws Exception {
        items = PacketCodec.readStringList(packetBuffer);
        // Items are only stored, and null is returned after reading.
        return null;
    }
}
