/*
 * Builds a request packet from a list of name-and-number pairs, storing each pair as a map with
 * the name under key 0 and the number under key 1. packRequest writes the item count and then each
 * map.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class PairListPacket extends BasePacket {

    /**
     * map 协议
     * <b>K~V格式</b>
     * K：0
     * V：String类型
     * K：1
     * V：Long类型
     */
    private List<SparseValueMap> items;

    public PairListPacket(List<Pair<String, Long>> info) {
        // Null input leaves items null, so packRequest returns a body with nothing written, not
        // even a count.
        if (info == null) return;
        items = new ArrayList<>(info.size());
        for (Pair<String, Long> item : info) {
            SparseValueMap map = new SparseValueMap();
            map.putString(0, item.first);
            // The Long is unboxed here, so a pair with a null second value throws
            // NullPointerException.
            map.putLong(1, item.second.longValue());
            items.add(map);
        }
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
        if (items != null) {
            body.b(items.size());
            for (SparseValueMap item : items) {
                body.a(item);
            }
        }
        return body;
    }

    @Override
    public final byte getServiceId() {
        // Together with the command id, this fixed service id tells the receiver what kind of
        // request the packet carries.
        return 8;
    }

    @Override
    public final byte getCommandId() {
        return 28;
    }

}
