// Stand-in for unnamed.UnreadCounter of the customer-service (Qiyu) SDK, which no registry serves:
// the unread counts of sessions.
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class UnreadCounter {
    // the unread count the server reported for a session; none is reported here
    public static int getUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        return 0;
    }
}
