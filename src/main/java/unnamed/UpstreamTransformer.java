package unnamed;

/**
 * Turns an upstream Observable2 into a source of another element type. Both sides are declared
 * non-null.
 */
public interface UpstreamTransformer<Upstream, Downstream> {
    @NotNull
    SubscribableSource<Downstream> apply(@NotNull Observable2<Upstream> upstream);
}
