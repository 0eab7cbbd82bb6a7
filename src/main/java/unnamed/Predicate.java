package unnamed;

@DocumentedMarker
public interface Predicate<T> {

  /**
   * Returns whether the input matches. The input must not be null.
   */
  @DocumentedMarker
  boolean apply(@NonNull T input);
}
