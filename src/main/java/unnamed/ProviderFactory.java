package unnamed;

/**
 * No caching: every get() builds a new repository around whatever the provider returns.
 */
@bleshadow.dagger.internal.d
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class ProviderFactory implements Provider2<ProductRepository> {
    private final Provider6<ProductSource> provider;

    public ProviderFactory(Provider6<ProductSource> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider6<ProductSource> provider) {
        return new ProviderFactory(provider);
    }

    public static ProductRepository newInstance(ProductSource productSource) {
        return new ProductRepository(productSource);
    }

    @Override
    public ProductRepository get() {
        return newInstance(this.provider.get());
    }
}
