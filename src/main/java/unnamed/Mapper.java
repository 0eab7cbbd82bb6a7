package unnamed;

/**
 * Implementations receive a non-null Source and must return a non-null R.
 */
public interface Mapper<T, R> {

    /**
     * Modify the input {@link Source} into a [R] type.
     *
     * @param upstream the [Source] to use
     * @return the result [R] of call
     */
    @NotNull
    R apply(@NotNull Source<T> upstream);

}
