/*
 * Contract for a source of T values that observers join by calling subscribe.
 */
package unnamed;

public interface Publisher<T> {

    void subscribe(EventObserver<? super T> s);
}
