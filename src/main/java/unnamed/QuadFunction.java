/*
 * Function of four arguments that returns a result and may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface QuadFunction<T1, T2, T3, T4, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable;
}
