// Stand-in for unnamed.ServerClock of the customer-service (Qiyu) SDK, which no registry serves:
// the server's time and the time tags of synced data, in memory.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerClock {
    private static long offset;

    // the server's time as far as this client knows it
    public static long now() {
        return System.currentTimeMillis() + offset;
    }

    // The time tags of the synced data, by name; each only moves forward.
    private static final Map<String, Long> timetags = new ConcurrentHashMap<>();
    private static volatile com.qiyukf.nimlib.d.b_2 config;
    private static volatile SparseValueMap teamInfo;

    private static void tag(String name, long time) {
        timetags.merge(name, time, Math::max);
    }

    public static long getServerTime() {
        return now();
    }

    public static void setServerTime(long time) {
        offset = time - System.currentTimeMillis();
    }

    public static void syncTime(long time) {
        tag("message", time);
    }

    public static void sync(long time) {
        tag("revoke", time);
    }

    public static void update(long time) {
        tag("update", time);
    }

    public static void update(com.qiyukf.nimlib.d.b_2 syncConfig) {
        config = syncConfig;
    }

    public static void applyConfig(com.qiyukf.nimlib.d.b_2 sessionConfig) {
        config = sessionConfig;
    }

    public static void setTeamClock(String tid, long time) {
        timetags.put("team#" + tid, time);
    }

    public static void setTimetag(long time) {
        tag("timetag", time);
    }

    public static void setBlacklistTimestamp(long time) {
        tag("blacklist", time);
    }

    public static void setConfigTimestamp(long time) {
        tag("config", time);
    }

    public static void setSessionTimestamp(long time) {
        tag("session", time);
    }

    public static long getSessionTimestamp() {
        Long time = timetags.get("session");
        return time == null ? 0 : time;
    }

    public static void setTeamTimestamp(long time) {
        tag("team", time);
    }

    public static void setTeamInfo(SparseValueMap info) {
        teamInfo = info;
    }

    public static void updateFriendTimetag(long time) {
        tag("friend", time);
    }

    public static void updateRelationTimetag(long time) {
        tag("relation", time);
    }
}
