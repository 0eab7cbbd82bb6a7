package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener that is called when a task completes.
 *
 * @param <TResult> the result type of the task
 */
public interface TaskCompleteListener<TResult> {
    /**
     * Processes the completed task.
     *
     * @param task the completed task
     */
    void onComplete(@NonNull com.google.android.gms.tasks.Task<TResult> task);
}
