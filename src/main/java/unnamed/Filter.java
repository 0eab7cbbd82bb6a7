package unnamed;

import androidx.annotation.NonNull;

/**
 * Predicate over a non-null value. It is allowed to throw.
 */
public interface Filter<T> {

    /**
     * @param t 要判断的对象
     * @throws Exception 在判断过程中可以抛出异常
     */
    boolean test(@NonNull T t) throws Exception;
}
