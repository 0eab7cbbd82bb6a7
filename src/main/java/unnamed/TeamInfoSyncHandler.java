/*
 * Handles a team-info response; a failed response is ignored. An entry with zero under key 8 or
 * key 13 is saved only if the team cache lacks it, and then has its status updated. Every other
 * entry is converted, and those are cached in one batch, logged and announced to listeners. The
 * response timestamp is then passed to the server clock.
 */
package unnamed;

import java.util.ArrayList;

public final class TeamInfoSyncHandler extends CommandSender {
    @Override
    public final void handle(Message2 response) {
        if (response.isSuccess()) {
            TeamInfoMessage teamInfoMessage = (TeamInfoMessage) response;
            ArrayList teams = new ArrayList();
            for (SparseValueMap item : teamInfoMessage.getTeamList()) {
                if (item.getInt(8) == 0 || item.getInt(13) == 0) {
                    String string = item.getString(1);
                    if (TeamCache.getTeam(string) == null) {
                        TeamHelper.saveTeam(com.qiyukf.nimlib.p.d.a(item));
                    }
                    // The second argument is true only when key 8 is zero, so an entry with just
                    // key 13 at zero passes false.
                    TeamHelper.updateTeamStatus(string,item.getInt(8) == 0, true);
                } else {
                    teams.add(com.qiyukf.nimlib.p.d.a(item));
                }
            }
            if (teams.size() > 0) {
                TeamCache.saveTeams(teams);
                Logger3.log("save team info and size is " + teams.size());
            }
            if (teams.size() > 0) {
                TeamEventDispatcher.notifyTeamsUpdated(teams);
            }
            ServerClock.update(teamInfoMessage.getTimestamp());
        }
    }
}
