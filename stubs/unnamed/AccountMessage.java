// Stand-in for unnamed.AccountMessage of the customer-service (Qiyu) SDK, which no registry serves:
// the notice that names an account.
package unnamed;

public class AccountMessage extends Message2 {
    private String account;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        account = buffer.readString();
        return null;
    }

    public String getAccount() {
        return account;
    }
}
