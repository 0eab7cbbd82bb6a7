package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;


/**
 * Returns the ObservableSource source of T; the annotation forbids a null result.
 */
public interface SourceSupplier<T> {
    @io.reactivex.rxjava3.annotations.NonNull
    ObservableSource<T> source();
}
