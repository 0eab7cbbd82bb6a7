// Stand-in for unnamed.UserInfoResponse of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to updating the own user info: its update time.
package unnamed;

public class UserInfoResponse extends Message2 {
    private long updateTime;

    @Override
    public PacketBuffer decode(PacketBuffer buffer) {
        updateTime = buffer.readLong();
        return null;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
