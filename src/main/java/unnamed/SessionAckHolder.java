/*
 * Pairs a fixed integer ack ID with a replaceable list of session ack records.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

public final class SessionAckHolder {
    /**
     * This is null until setAckInfos is called, and the setter stores the given list reference as
     * is.
     */
    private List<SessionAckInfo> ackInfos;
    private final int ackId;

    public SessionAckHolder(int i) {
        this.ackId = i;
    }

    public final int getAckId() {
        return this.ackId;
    }

    public final List<SessionAckInfo> getAckInfos() {
        return this.ackInfos;
    }

    public final void setAckInfos(List<SessionAckInfo> list) {
        this.ackInfos = list;
    }
}
