/*
 * Chooses the Executor that work runs on. An executor passed in by the caller is used as is. Only
 * when the caller passes null is the injected Provider asked for one, and that happens on every
 * such call, so whether the same executor comes back each time depends on the Provider.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import java.util.concurrent.Executor;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ExecutorResolver {
    private final com.google.firebase.inject.Provider<Executor> executorSupplier;

    public ExecutorResolver(@NonNull com.google.firebase.inject.Provider<Executor> supplier) {
        executorSupplier = supplier;
    }

    /**
     * Returns the given executor, or the supplied default one when it is null.
     */
    @NonNull
    @KeepForSdk
    public Executor getExecutorToUse(@Nullable Executor executor) {
        if (executor != null) {
            return executor;
        }
        return (Executor) executorSupplier.get();
    }

}
