// Stand-in for unnamed.TeamInfoMessage of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TeamInfoMessage extends Message2 {
    private List<SparseValueMap> teamList;
    private long timestamp;

    // the teams, then the time tag of the sync
    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        int count = PacketCodec.readInt(buffer);
        teamList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            teamList.add(PacketCodec.readProperty(buffer));
        }
        timestamp = buffer.readLong();
        return null;
    }

    public List<SparseValueMap> getTeamList() {
        return teamList;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
