/*
 * Message decoder that reads a string list from the buffer into items through PacketCodec and
 * returns null from decode.
 */
package unnamed;

import java.util.List;

@MarkerAnnotation2(flags = 13, values = "1")

public class ListDecoder extends Message2 {
    private List<String> items;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        items = PacketCodec.readStringList(packetBuffer);
        return null;
    }
}
