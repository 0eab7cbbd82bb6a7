/*
 * Functional interface that maps five non-null arguments to a non-null result and may throw any
 * checked exception.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FiveArgFunction<T1, T2, T3, T4, T5, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5)
            throws Exception;
}
