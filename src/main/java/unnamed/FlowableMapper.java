package unnamed;

import androidx.annotation.NonNull;

/**
 * Turns an upstream flow into a result; apply must never return null.
 */
public interface FlowableMapper<T, R> {
    /**
     * @param upstream 上游
     * @return NonNull 不为null
     */
    @NonNull
    R apply(@NonNull io.reactivex.Observable<T> upstream);
}
