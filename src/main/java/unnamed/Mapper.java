package unnamed;

import androidx.annotation.NonNull;

/**
 * Implementations receive a non-null io.reactivex.Flowable and must return a non-null R.
 */
public interface Mapper<T, R> {

    /**
     * Modify the input {@link io.reactivex.Flowable} into a [R] type.
     *
     * @param upstream the [io.reactivex.Flowable] to use
     * @return the result [R] of call
     */
    @NonNull
    R apply(@NonNull io.reactivex.Flowable<T> upstream);

}
