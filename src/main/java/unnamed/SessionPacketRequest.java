/*
 * Request packet for service 8, command 12. Its only body is the string stored through
 * setFiledType, and packRequest writes that string into a fresh pack on every call.
 */
package unnamed;

public final class SessionPacketRequest extends BasePacket {
    private String filedType;

    public final void setFiledType(String s) {
        this.filedType = s;
    }

    @Override
    public final byte getServiceId() {
        return 8;
    }

    @Override
    public final byte getCommandId() {
        return 12;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a pack = new com.qiyukf.nimlib.push.packet.c.a();
        pack.b(this.filedType);
        return pack;
    }
}
