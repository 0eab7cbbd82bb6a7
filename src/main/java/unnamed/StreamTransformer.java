package unnamed;

public interface StreamTransformer<Upstream, Downstream> {
    /**
     * Turns a ChainSource of Upstream into a ValueObservable of Downstream, and neither may be
     * null.
     */
    @NotNull
    ValueObservable<Downstream> apply(@NotNull ChainSource<Upstream> upstream);
}
