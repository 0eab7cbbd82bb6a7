// Stand-in for unnamed.SessionResponseDecoderHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class SessionResponseDecoderHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
