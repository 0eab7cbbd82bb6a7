/*
 * Contract for anything that accepts a single Callback over values of type T.
 */
package unnamed;

public interface CallbackRegistrar<T> {
  void setCallback(final Callback<T> callback);
}
