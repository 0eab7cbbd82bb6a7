/*
 * Applies team and member changes to TeamCache and announces each change through
 * TeamEventDispatcher. Input arrives as a SparseValueMap keyed by numeric tags, or as JSON whose
 * numeric string keys jsonToTeamProperties turns into such a map. applyTeamUpdate and updateMember
 * copy the recognised tags onto cached d and g objects. Saves go through saveTeam and saveMember,
 * which first apply the cached mute state and then write and dispatch.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.p.d;
import com.qiyukf.nimlib.p.g;

public final class TeamHelper {
    /**
     * Clears the team's server clock, records whether the account is joined or left, and touches
     * the entry. Only when in is true is the cached team dispatched as removed.
     */
    public static void updateTeamStatus(String id, boolean validToken, boolean in) {
        ServerClock.setTeamClock(id, 0L);
        if (validToken) {
            TeamCache.markJoined(id);
        } else {
            TeamCache.markLeft(id);
        }

        TeamCache.touchTeam(id);
        if (in) {
            d team = TeamCache.getTeam(id);
            TeamEventDispatcher.onTeamRemoved(team);
        }

    }

    public static void refreshMemberState(g tm) {
        // Only the current account's member record drives the cached team state
        if (tm.getAccount().equals(com.qiyukf.nimlib.a.m()) && TeamCache.getMuteState(tm.getTid()) != tm.a()) {
            d team = TeamCache.getTeam(tm.getTid());
            if (team != null) {
                d.a(team, tm.a());
                TeamEventDispatcher.onTeamUpdated(team);
            }
        }

    }

    public static void applyTeamUpdate(String tid, SparseValueMap p) {
        d team = TeamCache.getTeam(tid);
        if (team != null) {
            // Tags outside the switch are skipped. String tags are read by index with valueAt(i),
            // and numeric ones by key with getInt or getLong.
            for(int i = 0; i < p.values.size(); ++i) {
                int key = p.keyAt(i);
                // Keys are numeric team property tags
                switch(key) {
                    case 3:
                        team.b(p.<String>valueAt(i));
                        break;
                    case 12:
                        team.a(p.getLong(key));
                        break;
                    case 14:
                        team.d(p.<String>valueAt(i));
                        break;
                    case 15:
                        team.e(p.<String>valueAt(i));
                        break;
                    case 16:
                        team.e(p.getInt(key));
                        break;
                    case 18:
                        team.setExtension(p.<String>valueAt(i));
                        break;
                    case 19:
                        team.g(p.<String>valueAt(i));
                        break;
                    case 20:
                        team.h(p.<String>valueAt(i));
                        break;
                    case 21:
                        team.h(p.getInt(key));
                        break;
                    case 22:
                        team.g(p.getInt(key));
                        break;
                    case 23:
                        team.i(p.getInt(key));
                        break;
                    case 24:
                        team.j(p.getInt(key));
                        break;
                    case 101:
                        team.k(p.getInt(key));
                }
            }

            // Saved once after all tags are applied, so each call dispatches one update event; an
            // uncached tid does nothing.
            saveTeam(team);
        }
    }

    public static SparseValueMap jsonToTeamProperties(JSONObject json) {
        SparseValueMap p = new SparseValueMap();
        Iterator ite = json.keys();

        while(ite.hasNext()) {
            String key = (String)ite.next();
            // Each key must parse as an int, or NumberFormatException is thrown. Every value is
            // stored as a string, so keys "3" and "12" become tags 3 and 12 holding their string
            // values.
            p.putString(Integer.parseInt(key), JsonUtils.optString(json, key));
        }

        return p;
    }

    public static void saveTeam(d team) {
        // d.a is applied with the cached mute state before the cache write and the update event.
        d.a(team, TeamCache.getMuteState(team.getId()));
        TeamCache.saveTeam(team);
        TeamEventDispatcher.onTeamUpdated(team);
    }

    public static void saveMember(g member) {
        refreshMemberState(member);
        TeamCache.saveMember(member);
        TeamEventDispatcher.onMemberUpdated(member);
    }

    /**
     * Refreshes each member first, then saves the whole list at once and dispatches a single event
     * for it.
     */
    public static void saveMembers(ArrayList<g> team_members) {
        Iterator temp = team_members.iterator();

        while(temp.hasNext()) {
            g member = (g)temp.next();
            refreshMemberState(member);
        }

        TeamCache.saveMembers(team_members);
        TeamEventDispatcher.onMembersUpdated(team_members);
    }

    public static void addMember(String tid, String account) {
        TeamCache.addMember(tid, account);
        TeamEventDispatcher.onMemberAdded(tid, account);
    }

    /**
     * Makes one cache add and fires one member-added event per account, so a repeated account is
     * added and announced again.
     */
    public static void addMembers(String tid, List<String> accounts) {
        Iterator addAccountList = accounts.iterator();

        while(addAccountList.hasNext()) {
            String account = (String)addAccountList.next();
            addMember(tid, account);
        }

    }

    public static void updateMemberMute(String tid, String account, boolean mute) {
        TeamCache.setMemberMute(tid, account, mute);
        // The event carries the member as read back from the cache after the mute change.
        TeamEventDispatcher.onMemberUpdated(TeamCache.getMember(tid, account));
    }

    public static d parseTeamJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            d team = null;

            try {
                // Expects a tinfo object. Malformed JSON, a missing tinfo or a non-numeric key is
                // swallowed and yields null, as does an empty or null string.
                JSONObject tInfo = (new JSONObject(json)).getJSONObject("tinfo");
                team = d.a(jsonToTeamProperties(tInfo));
            } catch (Exception e) {
            }

            return team;
        }
    }

    public static d parseTeamObject(JSONObject payload) {
        if (payload == null) {
            return null;
        } else {
            d team = null;

            try {
                // Any conversion exception is swallowed, so null means either a null payload or a
                // failed parse.
                team = d.a(jsonToTeamProperties(payload));
            } catch (Exception e) {
            }

            return team;
        }
    }

    public static void updateMember(SparseValueMap m) {
        Logger3.info("TeamHelper", String.format("updateMember, member property: %s", m));
        // Tags 1 and 3 select the cached member. Only those of tags 5, 7, 12 and 13 that are
        // present get copied, and an uncached member is neither changed nor saved.
        g member = TeamCache.getMember(m.getString(1), m.getString(3));
        if (member != null) {
            if (m.containsKey(5)) {
                member.c(m.getString(5));
            }

            if (m.containsKey(7)) {
                member.a(m.getLong(7));
            }

            if (m.containsKey(12)) {
                member.e(m.getString(12));
            }

            if (m.containsKey(13)) {
                member.c(m.getInt(13));
            }

            saveMember(member);
        }
    }
}
