// Stand-in for an RxAndroidBle 3 internal (not served) that ServiceClientFactory hands to ServiceClient.
package unnamed;

public class ConfigStore {
}
