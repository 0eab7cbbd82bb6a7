/*
 * Dagger factory that builds a new ProductItem on each get call, taking a ProductSource from the
 * injected provider every time.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CdProviderFactory implements Factory<ProductItem> {
  private final Provider<ProductSource> sourceProvider;

  public CdProviderFactory(Provider<ProductSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ProductItem get() {
    // The source is fetched inside get, not in the constructor, so it is only obtained when a
    // ProductItem is requested.
    return newInstance(sourceProvider.get());
  }

  public static CdProviderFactory create(Provider<ProductSource> sourceProvider) {
    return new CdProviderFactory(sourceProvider);
  }

  /**
   * Static entry point that builds the item directly from a given source, with no factory instance
   * needed.
   */
  public static ProductItem newInstance(ProductSource productSource) {
    return new ProductItem(productSource);
  }
}
