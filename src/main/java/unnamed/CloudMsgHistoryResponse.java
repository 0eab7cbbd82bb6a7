/*
 * Decodes a response body as a count-prefixed list of property maps and exposes that list once
 * decoded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation2(flags = 3, values = "7")
public class CloudMsgHistoryResponse extends Message2 {
    private List<SparseValueMap> messages;

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        // The leading int gives how many property maps follow; each one is then read in order.
        int count = PacketCodec.readInt(packetBuffer);
        this.messages = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            this.messages.add(PacketCodec.readProperty(packetBuffer));
        }
        return null;
    }

    public final List<SparseValueMap> getMessages() {
        return this.messages;
    }
}
