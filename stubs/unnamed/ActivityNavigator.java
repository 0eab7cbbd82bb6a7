// Stand-in for the customer-service (Qiyu) SDK's holder of the current network event callback (not
// served); none is set unless the SDK sets one.
package unnamed;

public final class ActivityNavigator {
    public static ObserverCallback observerCallback;

    private ActivityNavigator() {
    }

    public static ObserverCallback getObserverCallback() {
        return observerCallback;
    }
}
