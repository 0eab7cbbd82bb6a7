/*
 * Request packet with service id 23 and command id 15 that carries a message's identity fields and
 * a body string. packRequest puts the identity fields into one SparseValueMap and the body into a
 * second. It hands both maps to a fresh payload object, the identity map first. getMessageKey
 * rebuilds a MessageKey from the same six identity fields.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public final class MessageKeyRequestPacket extends BasePacket {

    private final SessionTypeEnum sessionType;
    private final String sessionId;
    private final String fromAccount;
    private final long time;
    private final long idServer;
    private final String messageId;
    private final String body;

    public MessageKeyRequestPacket(SessionTypeEnum sessionType, String sessionId, String fromAccount, long time, long idServer, String messageId, String body) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.fromAccount = fromAccount;
        this.time = time;
        this.idServer = idServer;
        this.messageId = messageId;
        this.body = body;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a data = new com.qiyukf.nimlib.push.packet.c.a();
        SparseValueMap values = new SparseValueMap();
        // sessionType must be non-null, because getValue is called on it. The integer keys do not
        // follow field order and must stay as written.
        values.putInt(0, sessionType.getValue());
        values.putString(2, sessionId);
        values.putString(1, fromAccount);
        values.putLong(7, time);
        values.putLong(12, idServer);
        values.putString(11, messageId);
        data.a(values);

        // A separate map, so that key 2 carries the body here while key 2 in the first map carries
        // sessionId.
        values = new SparseValueMap();
        values.putString(2, body);
        data.a(values);
        return data;
    }

    @Override
    public final byte getServiceId() {
        return 23;
    }

    @Override
    public final byte getCommandId() {
        return 15;
    }

    public final MessageKey getMessageKey() {
        return new MessageKey(sessionType, sessionId, fromAccount, time, idServer, messageId);
    }

    public final String getBody() {
        return this.body;
    }
}
