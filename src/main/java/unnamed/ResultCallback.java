/*
 * Callback with separate outcomes for success, a failure code and an exception.
 */
package unnamed;

public interface ResultCallback<T> extends Callback<T> {
    void onFailed(int i);

    void onException(Throwable e);

    void onSuccess(T t);
}
