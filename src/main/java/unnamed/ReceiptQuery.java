/*
 * Request packet for loading a session's message history. The constructor stores every query
 * option, packRequest writes part of them in a fixed sequence, and getServiceId and getCommandId
 * pick routing values from the session type. includeRevoked, withAttachment, filter and needSync
 * are not written into the packet and are read only through the getters.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.MessageQueryFilter;

/**
 * 根据sessionId拉取消息记录请求
 *
 */
public final class ReceiptQuery extends BasePacket {

    private String targetId;

    private SessionTypeEnum sessionType;

    private long startTime;

    private long endTime;

    private long anchorTime;

    private int limit;

    private boolean reverseOrder;

    private boolean includeRevoked;

    private MsgTypeEnum[] msgTypes;

    private boolean withAttachment;

    private MessageQueryFilter filter;

    private boolean needSync;

    public ReceiptQuery(String targetId, SessionTypeEnum sessionType, long startTime, long endTime,
                        long anchorTime, int limit, boolean reverseOrder, boolean includeRevoked,
                        MsgTypeEnum[] msgTypes, boolean withAttachment, MessageQueryFilter filter,
                        boolean needSync) {
        this.targetId = targetId;
        this.sessionType = sessionType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.anchorTime = anchorTime;
        this.limit = limit;
        this.reverseOrder = reverseOrder;
        this.includeRevoked = includeRevoked;
        this.msgTypes = msgTypes;
        this.withAttachment = withAttachment;
        this.filter = filter;
        this.needSync = needSync;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a packet = new com.qiyukf.nimlib.push.packet.c.a();
        // Team and SUPER_TEAM write the target through b. Every other type, including a null
        // sessionType, goes through a, because == comparisons never throw.
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            packet.b(targetId);
        } else {
            packet.a(targetId);
        }
        packet.a(startTime);
        packet.a(endTime);
        packet.a(anchorTime);
        packet.a(limit);
        packet.a(reverseOrder);

        // Types are written only when at least one is present: a count, then each value widened to
        // long. For example, two types give b(2), a(v1), a(v2). A null or empty array writes
        // nothing at all, not a zero count.
        if (msgTypes != null && msgTypes.length > 0) {
            packet.b(msgTypes.length);
            for (MsgTypeEnum msgType : msgTypes) {
                packet.a((long) msgType.getValue());
            }
        }

        return packet;
    }

    @Override
    public final byte getCommandId() {
        // A null sessionType falls to the last branch both here and in getServiceId, so P2P and
        // every unlisted type share 7 and 6.
        if (sessionType == SessionTypeEnum.Team) {
            return 8;
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            return 21;
        } else {
            return 7;
        }
    }

    @Override
    public final byte getServiceId() {
        if (sessionType == SessionTypeEnum.Team) {
            return 23;
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            return 14;
        } else {
            return 6;
        }
    }

    public final boolean isIncludeRevoked() {
        return includeRevoked;
    }

    public final boolean isWithAttachment() {
        return withAttachment;
    }

    public final MessageQueryFilter getFilter() {
        return filter;
    }

    public final boolean isNeedSync() {
        return needSync;
    }
}
