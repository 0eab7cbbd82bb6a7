/*
 * Outgoing request that wraps a property map and writes it into a new packet body each time it is
 * packed. It is addressed by service id 3 and command id 10.
 */
package unnamed;

public final class OutboundPacket extends BasePacket {

    private SparseValueMap payload;

    public OutboundPacket(SparseValueMap payload) {
        this.payload = payload;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a body = new com.qiyukf.nimlib.push.packet.c.a();
        body.a(payload);
        return body;
    }

    public final SparseValueMap getPayload() {
        return payload;
    }

    @Override
    public final byte getServiceId() {
        return 3;
    }

    @Override
    public final byte getCommandId() {
        return 10;
    }

}
