// Stand-in for unnamed.FriendDao of the customer-service (Qiyu) SDK, which no registry serves:
// the stored friends.
package unnamed;

import java.util.List;

public final class FriendDao {
    // the SDK database is not here
    public static void save(List<com.qiyukf.nimlib.i.c> friends) {
    }
}
