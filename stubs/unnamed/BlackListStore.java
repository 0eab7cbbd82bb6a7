// Stand-in for unnamed.BlackListStore of the customer-service (Qiyu) SDK, which no registry serves:
// the stored black list.
package unnamed;

import java.util.List;

public final class BlackListStore {
    // the SDK database is not here; entries are not kept
    public static void save(List<BlackListEntry> entries) {
    }
}
