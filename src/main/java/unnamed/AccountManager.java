/*
 * Provides one shared instance, created when the nested holder class is first used, and reports
 * whether a session is stored.
 */
package unnamed;

public final class AccountManager {

    public static final class Holder {
        public static final AccountManager INSTANCE = new AccountManager();
    }

    private Session session;

    public final boolean hasSession() {
        return session != null;
    }
}
