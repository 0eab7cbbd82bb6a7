package unnamed;

/**
 * Represents a disposable resource.
 *
 */
public interface Disposable2 {
    /**
     * Dispose the resource.
     */
    void dispose();

    /**
     * Indicates whether this resource has been disposed.
     * @return {@code true} if resource has been disposed, {@code false} otherwise
     */
    boolean isDisposed();
}
