/*
 * Decides whether a message from a team or super-team session should be blocked, based on the
 * team's notify setting and, for manager-only teams, the sender's member type. With the static
 * enabled flag on, team and member objects come from ModelCache and, on a miss, from TeamCache or
 * SuperTeamCache, and are then stored back; with it off, each call reads a mute-mode value and the
 * member type straight from those caches. reset turns the flag off and clears the four model
 * classes from ModelCache. Messages from any other session type are never blocked.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.team.constant.TeamMemberType;
import com.qiyukf.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public final class TeamMessageFilter {

    /**
     * Shared by every caller; it picks which lookup path shouldBlock takes on the next call, and
     * reset sets it back to false.
     */
    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        TeamMessageFilter.enabled = enabled;
    }

    public static boolean shouldBlock(IMMessage message) {
        // Team and SUPER_TEAM run the same checks against different caches and model classes; any
        // other session type falls through to return false.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            String teamId = message.getSessionId();
            String imAccount = message.getFromAccount();

            if (enabled) {
                ModelCache cache = ModelCache.Holder.INSTANCE;
                // The team object is cached under the bare team id, and the class argument selects
                // which group of cached entries is searched.
                com.qiyukf.nimlib.p.d info = cache.get(com.qiyukf.nimlib.p.d.class, teamId);
                if (info == null) {
                    info = TeamCache.getTeam(teamId);
                    if (info == null) {
                        // An unknown team is let through and nothing is cached for it, so the next
                        // message repeats the lookup.
                        return false;
                    }
                    cache.put(teamId, info);
                }
                if (info.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                    return true;
                }
                if (info.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
                    // Members are cached under a key of team id plus sender account, since one
                    // team holds many members.
                    TeamMemberKey scope = new TeamMemberKey(teamId, imAccount);
                    com.qiyukf.nimlib.p.g member = cache.get(com.qiyukf.nimlib.p.g.class, scope);
                    if (member == null) {
                        member = TeamCache.getTeamMember(teamId, imAccount);
                        if (member == null) {
                            // A sender with no member record in a manager-only team is blocked,
                            // the reverse of the unknown-team case above.
                            return true;
                        }
                        cache.put(scope, member);
                    }
                    // Blocked unless the sender is a Manager or the Owner, so only those two types
                    // get through.
                    return member.getType() != TeamMemberType.Manager && member.getType() != TeamMemberType.Owner;
                }
            } else {
                // On this path the mute mode is read from TeamCache on every call and nothing goes
                // into ModelCache.
                long muteMode = TeamCache.getMuteMode(teamId);
                // Mute is checked first, so a mode for which both checks hold is treated as fully
                // muted.
                if (NotifyModeFlags.isMuted(muteMode)) {
                    return true;
                }
                if (NotifyModeFlags.isManagerOnly(muteMode)) {
                    TeamMemberType type = TeamCache.getMemberType(teamId, imAccount);
                    // A null member type is neither Manager nor Owner, so an unknown sender is
                    // blocked here too.
                    return type != TeamMemberType.Manager && type != TeamMemberType.Owner;
                }
            }
        } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            String teamId = message.getSessionId();
            String imAccount = message.getFromAccount();
            if (enabled) {
                ModelCache cache = ModelCache.Holder.INSTANCE;
                com.qiyukf.nimlib.o.b info = cache.get(com.qiyukf.nimlib.o.b.class, teamId);
                if (info == null) {
                    info = SuperTeamCache.getTeam(teamId);
                    if (info == null) {
                        // As for teams, an unknown super team lets the message through without
                        // caching anything.
                        return false;
                    }
                    cache.put(teamId, info);
                }
                if (info.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                    return true;
                }
                if (info.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Manager) {
                    TeamMemberKey scope = new TeamMemberKey(teamId, imAccount);
                    com.qiyukf.nimlib.o.c member = cache.get(com.qiyukf.nimlib.o.c.class, scope);
                    if (member == null) {
                        member = SuperTeamCache.getTeamMember(teamId, imAccount);
                        if (member == null) {
                            return true;
                        }
                        cache.put(scope, member);
                    }
                    return member.getType() != TeamMemberType.Manager && member.getType() != TeamMemberType.Owner;
                }
            } else {
                long muteMode = SuperTeamCache.getMuteMode(teamId);
                if (NotifyModeFlags.isMuted(muteMode)) {
                    return true;
                }
                if (NotifyModeFlags.isManagerOnly(muteMode)) {
                    TeamMemberType type = SuperTeamCache.getMemberType(teamId, imAccount);
                    return type != TeamMemberType.Manager && type != TeamMemberType.Owner;
                }
            }
        }

        return false;
    }

    public static void reset() {
        // Clearing only while the flag is on means a second reset does nothing, and
        // setEnabled(false) on its own leaves cached entries in ModelCache.
        if (enabled) {
            enabled = false;

            ModelCache cache = ModelCache.Holder.INSTANCE;
            cache.clear(com.qiyukf.nimlib.p.d.class);
            cache.clear(com.qiyukf.nimlib.p.g.class);
            cache.clear(com.qiyukf.nimlib.o.b.class);
            cache.clear(com.qiyukf.nimlib.o.c.class);
        }
    }
}
