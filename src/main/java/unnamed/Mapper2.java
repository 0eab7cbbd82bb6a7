package unnamed;

import androidx.annotation.NonNull;

public interface Mapper2<T,R>  {

    /**
     * Maps a whole io.reactivex.Maybe of T to one non-null result.
     */
    @NonNull
    R apply(@NonNull io.reactivex.Maybe<T> t);
}
