/*
 * Holds the settings of one session and packs them into a keyed request with fixed service id 7
 * and command id 18. Booleans are written as 1 or 0.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class SessionNotifyPacket extends BasePacket {
    public String account;
    public boolean flag;
    public String extension;
    public boolean notify;
    public SessionTypeEnum sessionType;

    public SessionNotifyPacket(String account, SessionTypeEnum sessionType, boolean notify, boolean flag, String extension) {
        this.sessionType = sessionType;
        this.account = account;
        // For any session type other than P2P, notify is stored as true whatever was passed; for
        // example, a non-P2P session with notify false stores true.
        this.notify = sessionType != SessionTypeEnum.P2P || notify;
        this.flag = flag;
        this.extension = extension;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        SparseValueMap sparseValueMap = new SparseValueMap();
        boolean isP2P = this.sessionType == SessionTypeEnum.P2P;

        // The session type decides the keys: P2P writes 1 at key 0 and the account at key 1, other
        // types write 2 at key 0 and the account at key 3.
        sparseValueMap.putInt(0, isP2P ? 1 : 2);
        sparseValueMap.putString(isP2P ? 1 : 3, this.account);
        sparseValueMap.putInt(2, this.notify ? 1 : 0);
        sparseValueMap.putInt(4, this.flag ? 1 : 0);
        sparseValueMap.putString(7, this.extension);
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        packet.a(sparseValueMap);
        return packet;
    }

    @Override
    public final byte getServiceId() {
        return 7;
    }

    @Override
    public final byte getCommandId() {
        return 18;
    }
}
