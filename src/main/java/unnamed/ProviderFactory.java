/*
 * Dagger factory that builds a new ProductRepository on every get call, drawing a ProductSource
 * from the injected provider each time. No scope is applied here, so this factory never reuses a
 * repository. create and newInstance let generated code build the factory or a repository
 * directly.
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
public final class ProviderFactory implements Factory<ProductRepository> {
    private final Provider<ProductSource> provider;

    public ProviderFactory(Provider<ProductSource> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<ProductSource> provider) {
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
