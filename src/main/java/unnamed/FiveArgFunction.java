package unnamed;

/**
 * Function of five non-null arguments returning a non-null result. It may throw any checked
 * exception.
 */
public interface FiveArgFunction<T1, T2, T3, T4, T5, R> {

    @NotNull
    R apply(@NotNull T1 t1, @NotNull T2 t2, @NotNull T3 t3, @NotNull T4 t4, @NotNull T5 t5)
            throws Exception;
}
