/*
 * Passes one IMMessageImpl to h.a, then wraps it in a one-element list and hands d.a of that list
 * and an empty string to TeamEventDispatcher.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionHelper {

    public static void dispatch(com.qiyukf.nimlib.session.IMMessageImpl sessionNotificationType) {
        com.qiyukf.nimlib.session.h.a(sessionNotificationType);
        ArrayList<com.qiyukf.nimlib.session.IMMessageImpl> sessionNotificationTypes = new ArrayList<>();
        sessionNotificationTypes.add(sessionNotificationType);
        TeamEventDispatcher.dispatch(com.qiyukf.nimlib.session.d.a(sessionNotificationTypes,""));
    }
}
