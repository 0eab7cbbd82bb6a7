package unnamed;

/**
 * Adds abort to a callback registrar; false means nothing was aborted.
 */
public interface Abortable<T> extends CallbackRegistrar<T> {
  /**
   * Aborts the underlying operation.
   *
   * @return true if the operation was aborted.
   */
  boolean abort();
}
