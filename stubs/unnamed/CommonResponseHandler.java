// Stand-in for unnamed.CommonResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class CommonResponseHandler extends MessageHandler {
    public CommonResponseHandler(boolean primary) {
    }

    @Override
    public void handle(Message2 message) {
    }
}
