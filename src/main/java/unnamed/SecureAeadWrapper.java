package unnamed;

import java.security.SecureRandom;

/**
 * Wraps key parameters together with a source of randomness.
 */
public final class SecureAeadWrapper implements KeyParameters {
    private SecureRandom random;
    private KeyParameters delegate;

    /**
     * Uses the default secure random source.
     *
     * @param delegate the wrapped parameters
     */
    public SecureAeadWrapper(KeyParameters delegate) {
        // Randomness comes from SecureRandomProvider. The two-argument constructor is private, so
        // callers supply only the delegate.
        this(delegate, SecureRandomProvider.getSecureRandom());
    }

    private SecureAeadWrapper(KeyParameters delegate, SecureRandom random) {
        this.random = random;
        this.delegate = delegate;
    }

    public final SecureRandom getRandom() {
        return random;
    }

    public final KeyParameters getDelegate() {
        return delegate;
    }
}
