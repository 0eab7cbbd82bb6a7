package unnamed;

/**
 * Builds a new IntConfig on every get. Nothing is cached.
 */
@bleshadow.dagger.internal.d("bleshadow.javax.inject.Named")
@bleshadow.dagger.internal.e
@ClassOnlyMarker
public final class IntProviderFactory implements Provider2<IntConfig> {
    private final Provider6<Integer> valueProvider;

    public IntProviderFactory(Provider6<Integer> valueProvider) {
        this.valueProvider = valueProvider;
    }

    public static IntProviderFactory create(Provider6<Integer> valueProvider) {
        return new IntProviderFactory(valueProvider);
    }

    public static IntConfig newInstance(int i) {
        return new IntConfig(i);
    }

    /**
     * Unboxing with intValue throws NullPointerException if the provider returns null.
     */
    @Override
    public IntConfig get() {
        return newInstance(this.valueProvider.get().intValue());
    }
}
