// Stand-in for unnamed.DeleteMessage of the customer-service (Qiyu) SDK, which no registry serves:
// a deleted message, read from its property map.
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class DeleteMessage {
    // tags 0 session type, 1 session id, 2 sender, 7 time, 11 client id, 12 server id
    private final SparseValueMap map;

    public DeleteMessage(SparseValueMap map) {
        this.map = map;
    }

    public SessionTypeEnum getType() {
        for (SessionTypeEnum type : SessionTypeEnum.values()) {
            if (type.getValue() == map.getInt(0)) {
                return type;
            }
        }
        return null;
    }

    public String getSessionId() {
        return map.getString(1);
    }

    public String getFrom() {
        return map.getString(2);
    }

    public long getDeleteMsgCreateTime() {
        return map.getLong(7);
    }

    public String getDeleteMsgClientId() {
        return map.getString(11);
    }

    public String getDeleteMsgServerId() {
        return map.getString(12);
    }

    // the time of the deletion
    public long getTime() {
        return map.getLong(13);
    }
}
