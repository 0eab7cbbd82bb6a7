// Stand-in for unnamed.MessageFactory of the customer-service (Qiyu) SDK, which no registry serves:
// builds messages.
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.IMMessageImpl;

public final class MessageFactory {
    // a message with no content, to carry a notice for a session
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setTime(time);
        message.setMsgType(MsgTypeEnum.text);
        return message;
    }
}
