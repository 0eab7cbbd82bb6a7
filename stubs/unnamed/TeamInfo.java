// Stand-in for unnamed.TeamInfo of the customer-service (Qiyu) SDK, which no registry serves:
// the team settings the server pushes.
package unnamed;

public class TeamInfo {
    private final SparseValueMap data;

    private TeamInfo(SparseValueMap data) {
        this.data = data;
    }

    public static TeamInfo from(SparseValueMap record) {
        return new TeamInfo(record);
    }

    public SparseValueMap getData() {
        return data;
    }
}
