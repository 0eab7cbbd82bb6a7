/*
 * Exposes the Runnable held by an implementer, declared never to be null.
 */
package unnamed;

public interface RunnableWrapper {
    @io.reactivex.annotations.NonNull
    Runnable getWrappedRunnable();
}
