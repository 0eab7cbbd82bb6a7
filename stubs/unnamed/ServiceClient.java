// Stand-in for the RxAndroidBle 3 internal (not served) that ServiceClientFactory builds from its two
// stores and two named flags; it keeps what it is given.
package unnamed;

public class ServiceClient {

    final ConfigStore configStore;
    final SessionStore sessionStore;
    final boolean firstFlag;
    final boolean secondFlag;

    public ServiceClient(ConfigStore configStore, SessionStore sessionStore, boolean firstFlag, boolean secondFlag) {
        this.configStore = configStore;
        this.sessionStore = sessionStore;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
