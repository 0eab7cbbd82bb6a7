/*
 * Provider that calls its wrapped provider at most once and caches the result, or returns a value
 * fixed at construction.
 */
package unnamed;

import javax.inject.Provider;

public class LazyProvider<T> implements Provider<T> {
    /**
     * Private sentinel, so a cached null still counts as initialized.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    public LazyProvider(T instance) {
        this.instance = instance;
    }

    public LazyProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @androidx.annotation.VisibleForTesting
    public boolean isInitialized() {
        return instance != UNINITIALIZED;
    }

    @Override
    public T get() {
        Object result = instance;
        // Double-checked locking: the volatile read skips the lock once a value is cached, and the
        // second check stops two threads from both calling the provider.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    instance = result = provider.get();
                    // Dropping the provider releases it once the value is cached.
                    provider = null;
                }
            }
        }

        //noinspection unchecked
        return (T) result;
    }
}
