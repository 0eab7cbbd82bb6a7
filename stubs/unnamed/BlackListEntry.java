// Stand-in for unnamed.BlackListEntry of the customer-service (Qiyu) SDK, which no registry serves:
// one account of the black list: its black-list and mute flags and times.
package unnamed;

public class BlackListEntry {
    private final String account;
    private final int blacklisted;
    private final int muted;
    private final long createTime;
    private final long updateTime;

    public BlackListEntry(String account, int blacklisted, int muted, long createTime, long updateTime) {
        this.account = account;
        this.blacklisted = blacklisted;
        this.muted = muted;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public String getAccount() {
        return account;
    }

    public boolean isBlacklisted() {
        return blacklisted == 1;
    }
}
