// Stand-in for unnamed.DecodedPacketHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class DecodedPacketHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
