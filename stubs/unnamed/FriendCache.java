// Stand-in for unnamed.FriendCache of the customer-service (Qiyu) SDK, which no registry serves:
// the cache of friends.
package unnamed;

public final class FriendCache {
    // the friends are not kept here
    public static void update(String account, String alias) {
    }

    public static void add(SparseValueMap friend) {
    }
}
