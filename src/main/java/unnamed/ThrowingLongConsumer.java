package unnamed;

public interface ThrowingLongConsumer {
  /**
   * Accepts the input.
   *
   * @param value the long value to accept.
   * @throws Exception on error.
   */
  public void accept(long value) throws Exception;
}
