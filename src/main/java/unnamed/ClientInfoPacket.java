/*
 * Request packet carrying a single account id. Each packRequest call builds a new packet holding a
 * SparseValueMap with the id under key 1, and the packet reports service id 24 and command id 6.
 */
package unnamed;

public final class ClientInfoPacket extends BasePacket {
    private String accountId;

    public ClientInfoPacket(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        SparseValueMap property = new SparseValueMap();
        property.putString(1, this.accountId);
        packet.a(property);
        return packet;
    }

    @Override
    public final byte getCommandId() {
        return 6;
    }

    @Override
    public final byte getServiceId() {
        return 24;
    }
}
