package unnamed;

public final class DelegateFactory2<T> implements Provider2<T> {
  private Provider6<T> delegate;

  /**
   * Sets the delegate of {@code delegateFactory}, which must be a {@link DelegateFactory2}.
   *
   * @param delegateFactory {@code Provider6} that must be an instance of {@code DelegateFactory2}
   * @param delegate {@code Provider6} to set as its delegate
   */
  public static <T> void setDelegate(
      Provider6<T> delegateFactory, Provider6<T> delegate) {
    NullChecks.checkNotNull(delegate);

    DelegateFactory2<T> asDelegateFactory = (DelegateFactory2<T>) delegateFactory;
    if (asDelegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    asDelegateFactory.delegate = delegate;
  }

  public Provider6<T> getDelegate() {
    return NullChecks.checkNotNull(delegate);
  }

  @Override
  public T get() {
    Provider6<T> delegate = this.delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  /** @deprecated Same as {@link #setDelegate(Provider6, Provider6)} with this factory. */
  @Deprecated
  public void setDelegatedProvider(Provider6<T> delegate) {
    setDelegate(this, delegate);
  }
}
