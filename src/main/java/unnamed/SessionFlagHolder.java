/*
 * Keeps a sticky reported flag: recordSession runs SessionChecker only while the flag is false,
 * and both recordSession and reset do nothing when SessionState reports no session.
 */
package unnamed;

public final class SessionFlagHolder {

    private boolean reported = false;

    public final SessionFlagHolder recordSession(com.qiyukf.nimlib.session.IMMessageImpl message) {
        if (!SessionState.Holder.INSTANCE.hasSession()) {
            return this;
        }
        if (!this.reported) {
            this.reported = SessionChecker.check(message);
        }
        return this;
    }

    public final void reset() {
        if (!SessionState.Holder.INSTANCE.hasSession()) {
            return;
        }
        this.reported = false;
    }
}
