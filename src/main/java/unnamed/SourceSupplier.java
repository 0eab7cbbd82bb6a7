package unnamed;

import io.reactivex.rxjava3.core.o0;

/**
 * Returns the o0 source of T; the annotation forbids a null result.
 */
public interface SourceSupplier<T> {
    @RxNonNull
    o0<T> source();
}
