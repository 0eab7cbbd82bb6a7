// Stand-in for unnamed.StickTopSessionsHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class StickTopSessionsHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
