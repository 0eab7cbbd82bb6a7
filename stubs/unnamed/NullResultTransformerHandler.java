// Stand-in for unnamed.NullResultTransformerHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class NullResultTransformerHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
