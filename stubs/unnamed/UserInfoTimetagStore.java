// Stand-in for unnamed.UserInfoTimetagStore of the customer-service (Qiyu) SDK, which no registry serves:
// the update time of the own user info.
package unnamed;

public final class UserInfoTimetagStore {
    private volatile long updateTime;

    public static final class Holder {
        public static final UserInfoTimetagStore INSTANCE = new UserInfoTimetagStore();
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
