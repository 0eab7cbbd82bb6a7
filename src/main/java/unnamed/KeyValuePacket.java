/*
 * Request packet for service 17, command 6. The constructor builds its body as one SparseValueMap
 * with the type in slot 1, the key in slot 2 and the value in slot 3, and packRequest writes that
 * map.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

public final class KeyValuePacket extends BasePacket {
    private SparseValueMap payload = new SparseValueMap();

    public KeyValuePacket(int type, String key, String value) {
        payload.putInt(1, type);
        payload.putString(2, key);
        payload.putString(3, value);
    }

    @Override
    public final a packRequest() {
        a pkt = new a();
        pkt.a(payload);
        return pkt;
    }

    @Override
    public final byte getCommandId() {
        return 6;
    }

    @Override
    public final byte getServiceId() {
        return 17;
    }
}
