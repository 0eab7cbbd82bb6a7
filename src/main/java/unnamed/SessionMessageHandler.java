/*
 * Turns a list reply into session item records and stores them per session. The session id comes
 * from the request that the registry matches to this message. On success, each item map becomes a
 * JsonCodec with fields 1, 2, 3, 4, 7, 8 and 9 copied, plus an account resolved from the header
 * attachment. A failed reply still stores an empty list under that session id.
 */
package unnamed;

import com.qiyukf.nimlib.net.session.store.SessionItemStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话消息处理类
 *
 */
public final class SessionMessageHandler extends CommandSender {
    @Override
    public final void handle(Message2 message) {
        List<JsonCodec> results = new ArrayList<>();
        String sessionId = ((SessionRequestPacket) com.qiyukf.nimlib.request.RequestRegistry.getInstance().findRequest(message)).getSessionId();

        if (message.isSuccess()) {
            String attachment = ((ItemListReader) message).getHeader().getAttachment();
            // Resolved once from the header and shared by every item in the reply.
            String account = com.qiyukf.nimlib.AccountResolver.resolve(attachment);
            for (SparseValueMap map : ((ItemListReader) message).getItems()) {
                JsonCodec result = new JsonCodec();
                result.setTag3(map.getString(3));
                result.setTag2(map.getString(2));
                result.setTag1(map.getString(1));
                result.setTag4(map.getInt(4));
                result.setTag7(map.getLong(7));
                result.setTag8(map.getString(8));
                result.setTag9(map.getString(9));
                result.setAccount(account);
                results.add(result);
            }
        }

        SessionItemStore.getInstance().put(sessionId, results);
    }
}
