/*
 * Handles a send-message reply. A failed reply is passed on through send with no message. A
 * successful SendMessageResponse has its content converted through MessageUtils.convert and
 * toIMMessage and is then sent with the result. A successful reply of any other type causes no
 * send call.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

/**
 * sdk发送消息的回调处理器
 *
 */

public final class SendMessageHandler extends CommandSender {

    @Override
    public final void handle(Message2 message) {
        if (!message.isSuccess()) {
            send(message, null);
            return;
        }

        if (message instanceof SendMessageResponse) {
            SendMessageResponse sendMessageAck = (SendMessageResponse) message;
            SparseValueMap headerContent = sendMessageAck.getContent();
            IMMessage imMsg = MessageUtils.convert(headerContent, true, content -> toIMMessage(content));
            send(sendMessageAck, imMsg);
        }
    }

    private static IMMessage toIMMessage(SparseValueMap headerContent) {
        return com.qiyukf.nimlib.session.d.a(headerContent, false);
    }
}
