package unnamed;

/**
 * A functional interface like {@link java.util.function.BiFunction} that can
 * throw.
 * 
 * @param <T1>
 *            the first parameter type
 * @param <T2>
 *            the second parameter type
 * @param <R>
 *            the return type
 */
@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {
	R apply(T1 t, T2 u) throws Throwable;
}
