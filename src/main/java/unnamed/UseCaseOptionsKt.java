package unnamed;

import androidx.camera.core.UseCase;

public final class UseCaseOptionsKt {
    @NeverNull
    public static UseCase.b getOption(androidx.camera.core.internal.f config) {
        return config.retrieveOption(androidx.camera.core.internal.f.C);
    }

    @MaybeNull
    public static UseCase.b getOption(androidx.camera.core.internal.f config, UseCase.b defaultValue) {
        return config.retrieveOption(androidx.camera.core.internal.f.C, defaultValue);
    }
}
