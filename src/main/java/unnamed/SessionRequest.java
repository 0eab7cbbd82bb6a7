/*
 * Outgoing packet for service 8, command 6 that carries an account id and a list of tags.
 * packRequest writes the account id first and then the tag list, so the receiving side must read
 * the fields in that same order.
 */
package unnamed;

import java.util.List;

public final class SessionRequest extends BasePacket {
    // region Fields
    private String accountId;
    private List<String> tags;
    // endregion

    // region Functions
    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public final byte getServiceId() {
        return 8;
    }

    @Override
    public final byte getCommandId() {
        return 6;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        packet.b(accountId);
        PacketCodec.writeStringList(packet, tags);
        return packet;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }
    // endregion
}
