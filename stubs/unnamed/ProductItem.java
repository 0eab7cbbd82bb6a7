// Stand-in for an RxAndroidBle 3 internal (not served), under the name its copied factory
// CdProviderFactory uses: an object built around a ProductSource, which it keeps.
package unnamed;

public class ProductItem {
    private final ProductSource source;

    public ProductItem(ProductSource source) {
        this.source = source;
    }
}
