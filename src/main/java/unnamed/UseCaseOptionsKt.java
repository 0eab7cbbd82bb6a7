/*
 * Reads the option stored under the f.C key of a configuration, either requiring it or falling
 * back to a supplied default.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.camera.core.UseCase;

public final class UseCaseOptionsKt {
    @NonNull
    public static UseCase.b getOption(androidx.camera.core.internal.f config) {
        return config.retrieveOption(androidx.camera.core.internal.f.C);
    }

    @Nullable
    public static UseCase.b getOption(androidx.camera.core.internal.f config, UseCase.b defaultValue) {
        return config.retrieveOption(androidx.camera.core.internal.f.C, defaultValue);
    }
}
