/*
 * Dagger factory that makes an AndroidScanObjectsConverter from an injected Integer provider.
 * create and the constructor only keep the provider, and get unboxes the provider's value and
 * hands it to newInstance.
 */
package unnamed;

import com.polidea.rxandroidble3.internal.scan.AndroidScanObjectsConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AndroidScanObjectsConverter on every get. Nothing is cached.
 */
@QualifierMetadata("bleshadow.javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class IntProviderFactory implements Factory<AndroidScanObjectsConverter> {
    private final Provider<Integer> valueProvider;

    public IntProviderFactory(Provider<Integer> valueProvider) {
        this.valueProvider = valueProvider;
    }

    public static IntProviderFactory create(Provider<Integer> valueProvider) {
        return new IntProviderFactory(valueProvider);
    }

    /**
     * Builds the converter straight from a plain int without needing a factory instance.
     */
    public static AndroidScanObjectsConverter newInstance(int i) {
        return new AndroidScanObjectsConverter(i);
    }

    @Override
    public AndroidScanObjectsConverter get() {
        // intValue throws NullPointerException if the provider yields null.
        return newInstance(this.valueProvider.get().intValue());
    }
}
