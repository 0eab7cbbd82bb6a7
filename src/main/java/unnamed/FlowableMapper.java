package unnamed;

/**
 * Turns an upstream flow into a result; apply must never return null.
 */
public interface FlowableMapper<T, R> {
    /**
     * @param upstream 上游
     * @return NonNull 不为null
     */
    @NotNull
    R apply(@NotNull io.reactivex.Observable<T> upstream);
}
