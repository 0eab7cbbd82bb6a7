/*
 * A single-method callback that hands one value of type T to call.
 */
package unnamed;

public interface Consumer<T> {

    void call(T data);

}
