/*
 * Lets a provider be handed out before its target exists. setDelegate fills the single slot once,
 * and get then forwards every call to that target.
 */
package unnamed;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

public final class DelegateFactory<T> implements ValueProvider<T> {

    private Provider<T> delegate;

    public static <T> void setDelegate(
            Provider<T> delegateFactory, Provider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        // Any Provider that is not a DelegateFactory fails this cast with ClassCastException.
        DelegateFactory<T> asDelegateFactory = (DelegateFactory<T>) delegateFactory;
        // A second assignment throws, so the delegate can be set only once.
        if (asDelegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        asDelegateFactory.delegate = delegate;
    }

    /**
     * Returns the delegate provider instance.
     */
    public Provider<T> getDelegate() {
        return Preconditions.checkNotNull(delegate);
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    @Deprecated
    public void setDelegatedProvider(Provider<T> delegate) {
        setDelegate(this, delegate);
    }
}
