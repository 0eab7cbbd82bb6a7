// Stand-in for an RxAndroidBle 3 internal (not served), under the name its copied factories use:
// the dependency that ProviderFactory and CdProviderFactory build their objects from. No caller
// shows any member of it.
package unnamed;

public class ProductSource {
}
