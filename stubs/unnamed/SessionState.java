// Stand-in for unnamed.SessionState of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public final class SessionState {
    private boolean session;

    public boolean hasSession() {
        return session;
    }

    public void setSession(boolean session) {
        this.session = session;
    }

    public static final class Holder {
        public static final SessionState INSTANCE = new SessionState();
    }
}
