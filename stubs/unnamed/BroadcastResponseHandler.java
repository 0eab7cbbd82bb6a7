// Stand-in for unnamed.BroadcastResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class BroadcastResponseHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
