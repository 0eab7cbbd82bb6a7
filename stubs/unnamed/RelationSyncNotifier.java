// Stand-in for unnamed.RelationSyncNotifier of the customer-service (Qiyu) SDK, which no registry serves:
// tells the app that the relation lists changed.
package unnamed;

public final class RelationSyncNotifier {
    public static final class Holder {
        public static final RelationSyncNotifier INSTANCE = new RelationSyncNotifier();
    }

    // nothing listens in this project
    public void notifyChanged() {
    }
}
