package unnamed;

public class LazyProvider<T> implements InstanceProvider<T> {
    private static final Object UNINITIALIZED = new Object();

    /**
     * UNINITIALIZED marks "not yet computed", so a provided null result still counts as
     * initialized.
     */
    private volatile Object instance = UNINITIALIZED;
    private volatile InstanceProvider<T> provider;

    public LazyProvider(T instance) {
        this.instance = instance;
    }

    public LazyProvider(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    @androidx.annotation.l
    public boolean isInitialized() {
        return instance != UNINITIALIZED;
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // Double-checked locking: provider.get runs at most once, even with concurrent
            // callers.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    instance = result = provider.get();
                    // Drops the provider once its result is stored.
                    provider = null;
                }
            }
        }

        //noinspection unchecked
        return (T) result;
    }
}
