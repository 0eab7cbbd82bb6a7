// Stand-in for unnamed.ChatMessage2 of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChatMessage2 extends Message2 {
    private List<SparseValueMap> messageMaps;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        int count = PacketCodec.readInt(buffer);
        messageMaps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            messageMaps.add(PacketCodec.readProperty(buffer));
        }
        return null;
    }

    public List<SparseValueMap> getMessageMaps() {
        return messageMaps;
    }
}
