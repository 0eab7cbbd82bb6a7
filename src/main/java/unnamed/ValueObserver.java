package unnamed;

/**
 * Single-method callback that receives each new value, so it can be given as a lambda.
 */
public interface ValueObserver<T> {

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    void onChanged(T t);
}
