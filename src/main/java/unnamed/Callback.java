package unnamed;

/**
 * Receives the values of type T that a CallbackRegistrar delivers.
 */
public interface Callback<T> {
}
