package unnamed;

/**
 * Provides a source.
 *
 * @param <T> the type of value the source provides.
 */
public interface SourceProvider<T> {

  /**
   * Returns a {@link SubscribableSource} of type T.
   */
  SubscribableSource<T> source();
}
