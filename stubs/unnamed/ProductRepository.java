// Stand-in for an RxAndroidBle 3 internal (not served), under the name its copied factory
// ProviderFactory uses: an object built around a ProductSource, which it keeps.
package unnamed;

public class ProductRepository {
    private final ProductSource source;

    public ProductRepository(ProductSource source) {
        this.source = source;
    }
}
