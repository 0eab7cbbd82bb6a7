// Stand-in for unnamed.SettingResponseHandler of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public class SettingResponseHandler extends MessageHandler {
    @Override
    public void handle(Message2 message) {
    }
}
