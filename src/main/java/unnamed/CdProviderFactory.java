package unnamed;

@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@GeneratedCode
public final class CdProviderFactory implements Provider2<ProductItem> {
  private final Provider6<ProductSource> sourceProvider;

  public CdProviderFactory(Provider6<ProductSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ProductItem get() {
    // Reads the source provider on every call, so each get() returns a new ProductItem.
    return newInstance(sourceProvider.get());
  }

  public static CdProviderFactory create(Provider6<ProductSource> sourceProvider) {
    return new CdProviderFactory(sourceProvider);
  }

  /**
   * Static form so the item can be built without a factory instance.
   */
  public static ProductItem newInstance(ProductSource productSource) {
    return new ProductItem(productSource);
  }
}
