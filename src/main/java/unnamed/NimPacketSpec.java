/*
 * Packet with service id 1 and command id 2, whose packRequest builds a new
 * com.qiyukf.nimlib.push.packet.c.a on each call.
 */
package unnamed;

public final class NimPacketSpec extends BasePacket {
    @Override
    public final byte getServiceId() {
        return (byte) 1;
    }

    @Override
    public final byte getCommandId() {
        return (byte) 2;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        return new com.qiyukf.nimlib.push.packet.c.a();
    }
}
