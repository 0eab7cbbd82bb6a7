/*
 * Immutable request packet carrying a session type, an account and a time, identified by service
 * id 16 and command id 7. packRequest builds a new pack on each call and hands it the three values
 * in a fixed order.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class MarkSessionReadPacket extends BasePacket {
    private final String account;
    private final SessionTypeEnum sessionType;
    private final long time;

    public MarkSessionReadPacket(SessionTypeEnum sessionType, String account, long time) {
        this.sessionType = sessionType;
        this.account = account;
        this.time = time;
    }

    @Override
    public final byte getCommandId() {
        return 7;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a pack = new com.qiyukf.nimlib.push.packet.c.a();
        // The order type, account, time is fixed. The byte cast keeps only the low 8 bits of the
        // type's value.
        pack.a((byte) this.sessionType.getValue());
        pack.a(this.account);
        pack.a(this.time);
        return pack;
    }

    public final String getAccount() {
        return this.account;
    }

    public final SessionTypeEnum getSessionType() {
        return this.sessionType;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public final byte getServiceId() {
        return 16;
    }
}
