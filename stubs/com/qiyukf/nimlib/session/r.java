// Stand-in for com.qiyukf.nimlib.session.r of the customer-service (Qiyu) SDK, which no registry serves:
// a recent contact: a session with its latest message.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.RecentContact;

public class r implements RecentContact {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String recentMessageId;
    private int unreadCount;
    private int msgType;
    private String content;
    private MsgStatusEnum msgStatus;

    public r(String sessionId, SessionTypeEnum sessionType, String recentMessageId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.recentMessageId = recentMessageId;
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void a(int unreadDelta) {
        unreadCount = Math.max(0, unreadCount + unreadDelta);
    }

    public void b(int msgType) {
        this.msgType = msgType;
    }

    public void e(String content) {
        this.content = content;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }
}
