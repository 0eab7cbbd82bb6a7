package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelegateFactory2<T> implements Factory<T> {
  private Provider<T> delegate;

  /**
   * Sets the delegate of {@code delegateFactory}, which must be a {@link DelegateFactory2}.
   *
   * @param delegateFactory {@code Provider} that must be an instance of {@code DelegateFactory2}
   * @param delegate {@code Provider} to set as its delegate
   */
  public static <T> void setDelegate(
      Provider<T> delegateFactory, Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);

    DelegateFactory2<T> asDelegateFactory = (DelegateFactory2<T>) delegateFactory;
    if (asDelegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    asDelegateFactory.delegate = delegate;
  }

  public Provider<T> getDelegate() {
    return Preconditions.checkNotNull(delegate);
  }

  @Override
  public T get() {
    Provider<T> delegate = this.delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  /** @deprecated Same as {@link #setDelegate(Provider, Provider)} with this factory. */
  @Deprecated
  public void setDelegatedProvider(Provider<T> delegate) {
    setDelegate(this, delegate);
  }
}
