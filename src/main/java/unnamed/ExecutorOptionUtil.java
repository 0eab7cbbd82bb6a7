/*
 * Reads the background-executor option from a CameraX thread config. retrieveExecutor returns
 * valueIfMissing when the option is unset; getExecutor has no fallback.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public final class ExecutorOptionUtil {
    @Nullable
    public static Executor retrieveExecutor(androidx.camera.core.internal.ThreadConfig option,
                                            Executor valueIfMissing) {
        return option.retrieveOption(androidx.camera.core.internal.ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }

    @NonNull
    public static Executor getExecutor(androidx.camera.core.internal.ThreadConfig option) {
        return option.retrieveOption(androidx.camera.core.internal.ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }
}
