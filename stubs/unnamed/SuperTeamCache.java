// Stand-in for unnamed.SuperTeamCache of the customer-service (Qiyu) SDK, which no registry serves:
// the cache of super teams.
package unnamed;

import com.qiyukf.nimlib.o.b;
import com.qiyukf.nimlib.o.c;
import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;

public final class SuperTeamCache {
    // no super team is joined in this project
    public static b getTeam(String tid) {
        return null;
    }

    public static c getTeamMember(String tid, String account) {
        return null;
    }

    public static long getMuteMode(String tid) {
        return 0;
    }

    public static TeamMemberType getMemberType(String tid, String account) {
        return null;
    }
}
