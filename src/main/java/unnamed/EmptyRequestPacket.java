/*
 * Request packet with an empty body: packRequest writes nothing, and the packet is identified as
 * service 14, command 6.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

public final class EmptyRequestPacket extends BasePacket {
    @Override
    public final a packRequest() {
        return new a();
    }

    @Override
    public final byte getCommandId() {
        return 6;
    }

    @Override
    public final byte getServiceId() {
        return 14;
    }
}
