package unnamed;

/**
 * Supplies a reactive source of values.
 *
 * @param <T> The type of the data being sourced.
 */
public interface DataSource2<T> {

    /**
     * Marked non-null, so an implementation must return a source and never null.
     */
    @io.reactivex.rxjava3.annotations.NonNull
    io.reactivex.rxjava3.core.SingleSource<T> source();
}
