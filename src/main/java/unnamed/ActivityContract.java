package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

/**
 * Contract for starting an activity for a result: builds the intent and parses the result.
 *
 * @param <I> the input type
 * @param <O> the result type
 */
public abstract class ActivityContract<I, O> {

    /**
     * Create an intent that can be used to start an Activity for result.
     */
    @NonNull
    public abstract Intent createIntent(@NonNull final Context context, @SuppressLint("UnknownNullness") final I input);

    /**
     * Convert the result code and intent of a finished activity to O.
     */
    @SuppressLint("UnknownNullness")
    public abstract O parseResult(final int resultCode, @Nullable final Intent intent);

    /**
     * A result that is available for an input without launching an activity.
     *
     * @param <T> the type of the output of synchronous result
     */
    public static final class SynchronousResult<T> {

        /**
         * May hold null, so a null output is distinct from getSynchronousResult returning null,
         * which means no result.
         */
        @SuppressLint("UnknownNullness")
        private final T value;

        public SynchronousResult(@SuppressLint("UnknownNullness") final T value) {
            this.value = value;
        }

        /**
         * Get the synchronous output for this contract.
         */
        @SuppressLint("UnknownNullness")
        public T getValue() {
            return value;
        }
    }

    /**
     * Optional method to indicate that a contract can provide a {@link SynchronousResult}
     * for a given input.
     *
     * <p>Not implementing this method is equivalent to returning {@code null}.
     *
     * @param context the context
     * @param input   the input
     * @return {@link SynchronousResult} which is an object containing the output value.
     */
    @Nullable
    public SynchronousResult<O> getSynchronousResult(@NonNull final Context context, @SuppressLint("UnknownNullness") final I input) {
        // Returns null for every input and context unless a subclass overrides it.
        return null;
    }
}
