/*
 * Abstract consumer; subclasses receive the elements one by one through append.
 */
package unnamed;

/**
 * Sink that elements are appended to one at a time.
 */
public abstract class AppendSink<E> {
    public abstract void append(E e);
}
