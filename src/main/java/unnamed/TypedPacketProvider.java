/*
 * Packet with fixed service id 3 and command id 14. packRequest writes the single int given to the
 * constructor into a fresh packet through packet.a, so the request body is just that value.
 */
package unnamed;

public final class TypedPacketProvider extends BasePacket {

    private int value;

    public TypedPacketProvider(int value) {
        this.value = value;
    }

    @Override
    public final byte getServiceId() {
        return 3;
    }

    @Override
    public final byte getCommandId() {
        return 14;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        packet.a(value);
        return packet;
    }
}
