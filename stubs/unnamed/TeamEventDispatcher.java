// Stand-in for unnamed.TeamEventDispatcher of the customer-service (Qiyu) SDK, which no registry serves:
// hands SDK events to the observers the app registers.
package unnamed;

public final class TeamEventDispatcher {
    // No observer registers in this project, so events are dropped.
    public static void dispatch(Object event) {
    }

    public static void dispatchList(Object events) {
        dispatch(events);
    }

    public static void dispatchMessage(Object message) {
        dispatch(message);
    }

    public static void dispatchAckItems(Object items) {
        dispatch(items);
    }

    public static void dispatchBlackListChanged(Object notify) {
        dispatch(notify);
    }

    public static void dispatchTeamUpdate(Object data) {
        dispatch(data);
    }

    public static void dispatchCreate(Object session) {
        dispatch(session);
    }

    public static void dispatchUpdate(Object session) {
        dispatch(session);
    }

    public static void dispatchDismiss(Object session) {
        dispatch(session);
    }

    public static void notify(Object recent) {
        dispatch(recent);
    }

    public static void notifyRecentContact(Object recent) {
        dispatch(recent);
    }

    public static void notifyAdded(Object pin) {
        dispatch(pin);
    }

    public static void notifyUpdated(Object pin) {
        dispatch(pin);
    }

    public static void notifyRemoved(Object pin) {
        dispatch(pin);
    }

    public static void notifyTeamsUpdated(Object teams) {
        dispatch(teams);
    }

    public static void onTeamUpdated(Object team) {
        dispatch(team);
    }

    public static void onTeamRemoved(Object team) {
        dispatch(team);
    }

    public static void onMemberUpdated(Object member) {
        dispatch(member);
    }

    public static void onMembersUpdated(Object members) {
        dispatch(members);
    }

    public static void onMemberAdded(String tid, String account) {
    }
}
