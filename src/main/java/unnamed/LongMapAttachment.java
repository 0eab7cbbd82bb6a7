/*
 * Wraps a string-to-long map as a request packet for service 5, command 2. packRequest writes the
 * entry count, then each key and its value in the map's iteration order; a null value fails when
 * unboxed.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

import java.util.Map;

public final class LongMapAttachment extends BasePacket {

    private Map<String, Long> values;

    public LongMapAttachment(Map<String, Long> map) {
        this.values = map;
    }

    @Override
    public final byte getServiceId() {
        return 5;
    }

    @Override
    public final byte getCommandId() {
        return 2;
    }

    @Override
    public final a packRequest() {
        a pack = new a();
        pack.b(this.values.size());
        for (Map.Entry<String, Long> entry : this.values.entrySet()) {
            pack.b(entry.getKey());
            pack.a(entry.getValue().longValue());
        }
        return pack;
    }
}
