/*
 * Packet that wraps a SparseValueMap payload under fixed service id 3 and command id 12.
 * packRequest puts the payload into a new c.a instance through its a method.
 */
package unnamed;

public final class PushPacket extends BasePacket {
    private SparseValueMap payload;

    public PushPacket(SparseValueMap payload) {
        this.payload = payload;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a push = new com.qiyukf.nimlib.push.packet.c.a();
        push.a(this.payload);
        return push;
    }

    public final SparseValueMap getPayload() {
        return this.payload;
    }

    @Override
    public final byte getServiceId() {
        return (byte) 3;
    }

    @Override
    public final byte getCommandId() {
        return (byte) 12;
    }
}
