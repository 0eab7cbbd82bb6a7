package unnamed;

/**
 * Classes implementing this interface are the producers of value.
 */
public interface ValueSource2<T> {

    /**
     * Use this method to obtain the observable of the value's source.
     *
     * @return the observable of the underlying source of the value.
     */
    io.reactivex.MaybeSource<T> source();
}
