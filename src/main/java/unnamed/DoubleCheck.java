package unnamed;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {

  /**
   * Private sentinel no delegate can return, so a cached null still counts as initialized and is
   * never fetched again.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    // Providers that already memoize are returned unchanged, so wrapping twice never stacks a
    // second cache.
    if (delegate instanceof DoubleCheck || delegate instanceof ProviderMarker) {
      return delegate;
    }
    return new DoubleCheck<T>(NullChecks.requireNonNull(delegate));
  }


  @Override
  public T get() {
    // A 2-field variant of Double Check Lock
    Object result = instance;
    if (result == UNINITIALIZED) {
      // delegate is volatile and is cleared once the instance has been stored
        Provider<T> providerReference = delegate;
      if (providerReference == null) {
        /* invariant: providerReference == null => instance != UNINITIALIZED */
        result = instance;
      } else {
        result = providerReference.get();
        instance = result;
        /* invariant: instance != UNINITIALIZED */
        delegate = null;
      }
    }

    /*
     * This cast is safe as the delegate returns an object of type T, or the
     * instance != UNINITIALIZED and holds an object of type T.
     */
    @SuppressWarnings("unchecked")
        T typedResult = (T) result;

    return typedResult;
  }
}
