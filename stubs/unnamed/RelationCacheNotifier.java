// Stand-in for unnamed.RelationCacheNotifier of the customer-service (Qiyu) SDK, which no registry serves:
// refreshes the cached relations.
package unnamed;

public final class RelationCacheNotifier {
    public static final class Holder {
        public static final RelationCacheNotifier INSTANCE = new RelationCacheNotifier();
    }

    // nothing listens in this project
    public void refresh() {
    }
}
