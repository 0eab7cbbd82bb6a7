/*
 * Turns an Observable2 of Upstream into a SubscribableSource of Downstream.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface UpstreamTransformer<Upstream, Downstream> {
    @NonNull
    SubscribableSource<Downstream> apply(@NonNull Observable2<Upstream> upstream);
}
