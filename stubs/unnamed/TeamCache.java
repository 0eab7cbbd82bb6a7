// Stand-in for unnamed.TeamCache of the customer-service (Qiyu) SDK, which no registry serves:
// the cache of teams and members.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.qiyukf.nimlib.p.d;
import com.qiyukf.nimlib.p.g;
import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;

public final class TeamCache {
    // kept in memory only; the SDK's database is not here
    private static final Map<String, d> teams = new ConcurrentHashMap<>();
    private static final Map<String, g> members = new ConcurrentHashMap<>();

    private static String key(String tid, String account) {
        return tid + "#" + account;
    }

    public static d getTeam(String tid) {
        return tid == null ? null : teams.get(tid);
    }

    public static void saveTeam(d team) {
        teams.put(team.getId(), team);
    }

    public static void saveTeams(List<d> list) {
        for (d team : list) {
            saveTeam(team);
        }
    }

    public static long getMuteState(String tid) {
        d team = getTeam(tid);
        return team == null ? 0 : team.getMuteState();
    }

    public static long getMuteMode(String tid) {
        return getMuteState(tid);
    }

    public static void markJoined(String tid) {
        d team = getTeam(tid);
        if (team != null) {
            team.f(1);
        }
    }

    public static void markLeft(String tid) {
        d team = getTeam(tid);
        if (team != null) {
            team.f(0);
        }
    }

    public static void touchTeam(String tid) {
    }

    // the server's changes to a team; the cached team keeps its own properties here
    public static void update(String tid, SparseValueMap properties) {
    }

    public static g getMember(String tid, String account) {
        return members.get(key(tid, account));
    }

    public static g getTeamMember(String tid, String account) {
        return getMember(tid, account);
    }

    public static TeamMemberType getMemberType(String tid, String account) {
        g member = getMember(tid, account);
        return member == null ? null : member.getType();
    }

    public static void saveMember(g member) {
        members.put(key(member.getTid(), member.getAccount()), member);
    }

    public static void saveMembers(List<g> list) {
        for (g member : list) {
            saveMember(member);
        }
    }

    public static void addMember(String tid, String account) {
        SparseValueMap properties = new SparseValueMap();
        properties.putString(1, tid);
        properties.putString(3, account);
        saveMember(new g(properties));
    }

    public static void setMemberMute(String tid, String account, boolean mute) {
        g member = getMember(tid, account);
        if (member != null) {
            member.c(mute ? 1 : 0);
        }
    }
}
