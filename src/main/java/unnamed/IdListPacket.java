/*
 * Request packet that writes a list of Long ids into a new buffer through
 * PacketCodec.writeLongList, tagged with service 8 and command 34.
 */
package unnamed;

import java.util.List;

public final class IdListPacket extends BasePacket {
    private List<Long> ids;

    public IdListPacket(List<Long> list) {
        // Stores the list reference, so changes made to it before packRequest runs appear in the
        // request.
        this.ids = list;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a aVar = new com.qiyukf.nimlib.push.packet.c.a();
        PacketCodec.writeLongList(aVar, ids);
        return aVar;
    }

    @Override
    public final byte getServiceId() {
        return (byte) 8;
    }

    @Override
    public final byte getCommandId() {
        return (byte) 34;
    }
}
