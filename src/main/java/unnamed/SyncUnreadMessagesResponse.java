/*
 * Decodes a response listing unread-message property maps, logs them when a header is present,
 * then sorts them by key 7 in ascending order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@MarkerAnnotation2(flags = 4, values = {"4", "9", "17"})
public class SyncUnreadMessagesResponse extends Message2 {
    private List<SparseValueMap> unreadMessages;

    // Returns the sign of the difference instead of casting it to int, which could flip or lose
    // the sign of a large long.
    private static int compareByTime(SparseValueMap left, SparseValueMap right) {
        long diff = left.getLong(7) - right.getLong(7);
        if (diff == 0) {
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    public final List<SparseValueMap> getUnreadMessages() {
        return unreadMessages;
    }

    @Override
    public final PacketBuffer decode(PacketBuffer packetBuffer) throws Exception {
        // A count of zero leaves an empty list; a negative one makes the ArrayList constructor
        // throw.
        int count = PacketCodec.readInt(packetBuffer);
        this.unreadMessages = new ArrayList(count);
        while (true) {
            int i = count - 1;
            if (count <= 0) {
                break;
            }
            this.unreadMessages.add(PacketCodec.readProperty(packetBuffer));
            count = i;
        }
        MessageHeader header = getHeader();
        if (header != null) {
            LogUtil.printLine("************ SyncUnreadMsgResponse begin ****************");
            LogUtil.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResponseCode());
            LogUtil.logList(header.getServiceId(), header.getCommandId(), "property", this.unreadMessages);
            LogUtil.printLine("************ SyncUnreadMsgResponse end ****************");
        }
        // Sorting comes after logging, so the log shows wire order; the list is sorted in place.
        Collections.sort(this.unreadMessages, (left, right) -> compareByTime(left, right));
        return null;
    }
}
