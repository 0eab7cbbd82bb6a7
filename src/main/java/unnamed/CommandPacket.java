/*
 * Outgoing packet carrying a SparseValueMap, identified by service id 3 and command id 15.
 * packRequest builds a new object on each call and passes the payload to it before returning it.
 */
package unnamed;

public final class CommandPacket extends BasePacket {
    public SparseValueMap payload;

    public CommandPacket(SparseValueMap payload) {
        this.payload = payload;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packer;
        packer = new com.qiyukf.nimlib.push.packet.c.a();
        packer.a(this.payload);
        return packer;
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
        return (byte) 15;
    }
}
