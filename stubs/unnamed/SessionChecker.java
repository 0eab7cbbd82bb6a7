// Stand-in for unnamed.SessionChecker of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

import com.qiyukf.nimlib.session.IMMessageImpl;

public final class SessionChecker {
    // A message counts once it belongs to a session.
    public static boolean check(IMMessageImpl message) {
        return message != null && message.getSessionId() != null;
    }
}
