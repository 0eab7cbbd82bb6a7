/*
 * Outgoing packet with service id 1 and command id 5, whose request body is the header map
 * followed by the raw payload bytes. Each packRequest call creates a new instance and passes the
 * header and then the payload to its a overloads.
 */
package unnamed;

public final class PayloadPacket extends BasePacket {
    private SparseValueMap header;
    private byte[] payload;

    public PayloadPacket(SparseValueMap header, byte[] payload) {
        this.header = header;
        this.payload = payload;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        packet.a(header);
        packet.a(payload);
        return packet;
    }

    @Override
    public final byte getServiceId() {
        return 1;
    }

    @Override
    public final byte getCommandId() {
        return 5;
    }
}
