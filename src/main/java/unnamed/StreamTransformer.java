package unnamed;

import androidx.annotation.NonNull;

public interface StreamTransformer<Upstream, Downstream> {
    /**
     * Turns an Observable of Upstream into an ObservableSource of Downstream, and neither may be
     * null.
     */
    @NonNull
    io.reactivex.ObservableSource<Downstream> apply(@NonNull io.reactivex.Observable<Upstream> upstream);
}
