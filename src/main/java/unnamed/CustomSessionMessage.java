/*
 * Session message that passes receiver, session type and content to its base class and always
 * reports type code 14.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class CustomSessionMessage extends BaseSessionMessage {
    public CustomSessionMessage(String receiver, SessionTypeEnum sessionType, String content) {
        super(receiver, sessionType, content);
    }

    @Override
    public final byte getType() {
        return 14;
    }
}
