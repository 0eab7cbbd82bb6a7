/*
 * A single-method function interface that maps a T to a U and can be a lambda target.
 */
package unnamed;

public interface Transformer<T, U> {
    U apply(T t);
}
