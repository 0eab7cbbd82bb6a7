package unnamed;

/**
 * Api that provides a source for loading a set of data.
 */
public interface SourceProvider3<T> {

    /**
     * Sources a resource of type T.
     */
    @NotNull
    io.reactivex.rxjava3.core.MaybeSource<T> source();

}
