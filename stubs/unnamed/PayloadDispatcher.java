// Stand-in for unnamed.PayloadDispatcher of the customer-service (Qiyu) SDK, which no registry serves:
// hands pushed payloads to the app.
package unnamed;

public final class PayloadDispatcher {
    // no observer registers in this project
    public static void dispatch(Object payload) {
    }
}
