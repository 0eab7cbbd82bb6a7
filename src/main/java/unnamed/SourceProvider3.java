package unnamed;

import androidx.annotation.NonNull;

/**
 * Api that provides a source for loading a set of data.
 */
public interface SourceProvider3<T> {

    /**
     * Sources a resource of type T.
     */
    @NonNull
    io.reactivex.rxjava3.core.MaybeSource<T> source();

}
