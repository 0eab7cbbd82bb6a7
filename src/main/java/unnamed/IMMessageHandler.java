/*
 * Forwards a Message2 reply through CommandSender. A failed reply is sent on with a null payload.
 * A successful ChatMessage2 has its message maps converted to IMMessage objects before it is sent.
 * A successful reply of any other type is not sent at all.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * The isSuccess check runs first, so a failed ChatMessage2 also takes the null-payload path.
 */
public final class IMMessageHandler extends CommandSender {

    @Override
    public final void handle(Message2 message2) {
        if (!message2.isSuccess()) {
            CommandSender.send(message2, null);
        } else if (message2 instanceof ChatMessage2) {
            ChatMessage2 chatMessage2 = (ChatMessage2) message2;
            CommandSender.send(chatMessage2, MessageUtils.toMessages(chatMessage2.getMessageMaps(), true,
                    sparseValueMap -> toMessage(sparseValueMap)));
        }
    }

    private static IMMessage toMessage(SparseValueMap sparseValueMap) {
        return com.qiyukf.nimlib.session.d.a(sparseValueMap, false);
    }
}
