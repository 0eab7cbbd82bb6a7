/*
 * Holds the receiver, session type and content of one message, all fixed at construction; each
 * subclass names its kind through getType, a single byte.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A message to one session; each kind tells its type byte.
 */
public abstract class BaseSessionMessage {
    private final String receiver;
    private final SessionTypeEnum sessionType;
    private final String content;

    public BaseSessionMessage(String receiver, SessionTypeEnum sessionType, String content) {
        this.receiver = receiver;
        this.sessionType = sessionType;
        this.content = content;
    }

    public abstract byte getType();
}
