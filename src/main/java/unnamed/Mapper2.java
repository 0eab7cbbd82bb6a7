package unnamed;

public interface Mapper2<T,R>  {

    /**
     * Maps a whole ChainSource of T to one non-null result.
     */
    @NotNull
    R apply(@NotNull ChainSource<T> t);
}
