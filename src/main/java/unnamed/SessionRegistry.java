/*
 * A process-wide singleton holding a set of registered accounts, a set of blocked accounts, a map
 * from account to a pending a_2.c request, and one session store. Each single call is thread-safe
 * through synchronized sets and a ConcurrentHashMap. Sequences such as hasPendingRequest followed
 * by removePendingRequest are not atomic, so rely on the return value of removePendingRequest
 * instead.
 */
package unnamed;

import com.qiyukf.nimlib.net.a.b.a_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {

    private static SessionRegistry INSTANCE = new SessionRegistry();
    private Set<String> registeredAccounts = Collections.synchronizedSet(new HashSet<>());
    private Set<String> blockedAccounts = Collections.synchronizedSet(new HashSet<>());
    private ConcurrentHashMap<String, a_2.c> pendingRequests = new ConcurrentHashMap<>();
    private com.qiyukf.nimlib.session.j sessionStore = new com.qiyukf.nimlib.session.j();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the external teardown calls first, then empties only the two account sets; pending
     * requests and the session store are kept.
     */
    public final void reset() {
        com.qiyukf.nimlib.net.a.a.b.a().b();
        if (a_2.e()) {
            a_2.a().b();
        }
        com.qiyukf.nimlib.l.c.a();
        this.registeredAccounts.clear();
        this.blockedAccounts.clear();
    }

    public final boolean isRegistered(String account) {
        return this.registeredAccounts.contains(account);
    }

    public final void addBlocked(String account) {
        this.blockedAccounts.add(account);
    }

    public final void removeBlocked(String account) {
        this.blockedAccounts.remove(account);
    }

    public final boolean isBlocked(String account) {
        return this.blockedAccounts.contains(account);
    }

    /**
     * Returns null when the account had no pending request. A null account throws
     * NullPointerException here, while the set methods accept null.
     */
    public final a_2.c removePendingRequest(String account) {
        return this.pendingRequests.remove(account);
    }

    public final boolean hasPendingRequest(String account) {
        return this.pendingRequests.containsKey(account);
    }

    public final void addAccount(String account) {
        this.registeredAccounts.add(account);
    }

    public final com.qiyukf.nimlib.session.j getSessionStore() {
        return sessionStore;
    }

    public final void putPendingRequest(String account, a_2.c request) {
        this.pendingRequests.put(account, request);
    }

    public final void removeAccount(String account) {
        this.registeredAccounts.remove(account);
    }
}
