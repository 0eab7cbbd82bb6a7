// Stand-in for unnamed.DeleteMessagesResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the messages deleted on another device of this account.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DeleteMessagesResponse extends Message2 {
    private List<SparseValueMap> messages;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        int count = PacketCodec.readInt(buffer);
        messages = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            messages.add(PacketCodec.readProperty(buffer));
        }
        return null;
    }

    public List<SparseValueMap> getMessages() {
        return messages;
    }
}
