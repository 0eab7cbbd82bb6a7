// Stand-in for unnamed.IdProvider of the customer-service (Qiyu) SDK, which no registry serves: an
// id for the HttpDNS request ids, one per process.
package unnamed;

import java.util.UUID;

public final class IdProvider {
    private static final String ID = UUID.randomUUID().toString();

    private IdProvider() {
    }

    public static String getId() {
        return ID;
    }
}
