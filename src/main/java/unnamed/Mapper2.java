package unnamed;

public interface Mapper2<T,R>  {

    /**
     * Maps a whole io.reactivex.Maybe of T to one non-null result.
     */
    @NotNull
    R apply(@NotNull io.reactivex.Maybe<T> t);
}
