// Stand-in for unnamed.ListActionStore of the customer-service (Qiyu) SDK, which no registry serves:
// the stored items that list actions change.
package unnamed;

import java.util.List;

public final class ListActionStore {
    // the SDK database is not here
    public static void update(List<SparseValueMap> items) {
    }

    public static void remove(List<SparseValueMap> items) {
    }
}
