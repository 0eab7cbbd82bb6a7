package unnamed;

public interface StreamTransformer<Upstream, Downstream> {
    /**
     * Turns an Observable of Upstream into an ObservableSource of Downstream, and neither may be
     * null.
     */
    @NotNull
    io.reactivex.ObservableSource<Downstream> apply(@NotNull io.reactivex.Observable<Upstream> upstream);
}
