package unnamed;

import androidx.annotation.NonNull;

/**
 * Interface similar to Function that allows throwing an Exception.
 *
 * @param <T> the function input type
 * @param <R> the function output type
 */
public interface ThrowingFunction<T, R> {

    /**
     * Applies the function to the given value.
     *
     * @param rawData the input value
     * @return the result of the function
     * @throws Exception if the result cannot be computed
     */
    R apply(@NonNull T rawData) throws Exception;
}
