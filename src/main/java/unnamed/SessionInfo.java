/*
 * Session description built from an integer-keyed SparseValueMap packet. fromProperty picks team
 * or peer-to-peer from the value under key 0 and reads the id, time and ext from other keys.
 */
package unnamed;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionInfo {

    private String sessionId;
    private SessionTypeEnum sessionType;
    private long time;
    private String ext;

    public SessionInfo(String sessionId, SessionTypeEnum sessionType, long time, String ext) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
        this.ext = ext;
    }

    public static SessionInfo fromProperty(SparseValueMap packetParam) {
        String strSessionId = packetParam.getString(0);

        SessionTypeEnum type;
        String sessionId;
        // A non-empty key-0 value other than "1", such as "2", means Team with the id under key 3.
        // A null, empty or "1" value means P2P with the id under key 1.
        if (!TextUtils.isEmpty(strSessionId) && !"1".equals(strSessionId)) {
            type = SessionTypeEnum.Team;
            sessionId = packetParam.getString(3);
        } else {
            type = SessionTypeEnum.P2P;
            sessionId = packetParam.getString(1);
        }

        // Time comes from key 6 and ext from key 7 for both types.
        long time = packetParam.getLong(6);
        String ext = packetParam.getString(7);
        return new SessionInfo(sessionId, type, time, ext);
    }

    public String getExt() {
        return ext;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }
}
