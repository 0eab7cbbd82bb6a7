package unnamed;

import androidx.annotation.NonNull;

/**
 * Interface to indicate an {@link io.reactivex.rxjava3.core.Maybe} can be fused.
 * @param <T> the value type
 */
public interface MaybeFusible<T> {

    /**
     * Return an Maybe instance that fuses particular operators with the
     * preceding/upstream Maybe.
     *
     * @return the maybe instance
     */
    @NonNull
    io.reactivex.rxjava3.core.Maybe<T> fuseToMaybe();
}
