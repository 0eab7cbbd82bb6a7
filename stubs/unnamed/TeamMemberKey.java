// Stand-in for unnamed.TeamMemberKey of the customer-service (Qiyu) SDK, which no registry serves:
// the key of a member in a team.
package unnamed;

import java.util.Objects;

public final class TeamMemberKey {
    private final String tid;
    private final String account;

    public TeamMemberKey(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TeamMemberKey && Objects.equals(tid, ((TeamMemberKey) o).tid)
                && Objects.equals(account, ((TeamMemberKey) o).account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tid, account);
    }
}
