/*
 * Static helpers that take an androidx.camera.core.impl.r0 holder and forward each query to the
 * Config returned by its getConfig(). Callers can read camera options in one call without fetching
 * the config themselves. Each method is a single delegation and returns the Config result as it
 * is, with no caching or checks.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;

import java.util.Set;

public final class ConfigExtensionsKt {
    public static boolean containsOption2(androidx.camera.core.impl.r0 holder, Config.a config) {
        return holder.getConfig().containsOption(config);
    }

    /**
     * Passes id and config straight through; Config.findOptions decides what matches and what gets
     * called back.
     */
    public static void findOptions2(androidx.camera.core.impl.r0 holder, String id, Config.b config) {
        holder.getConfig().findOptions(id, config);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority2(androidx.camera.core.impl.r0 holder, Config.a config) {
        return holder.getConfig().getOptionPriority(config);
    }

    @NonNull
    public static Set getPriorities2(androidx.camera.core.impl.r0 holder, Config.a config) {
        return holder.getConfig().getPriorities(config);
    }

    @NonNull
    public static Set listOptions2(androidx.camera.core.impl.r0 holder) {
        return holder.getConfig().listOptions();
    }

    @Nullable
    public static Object retrieveOption2(androidx.camera.core.impl.r0 holder, Config.a config) {
        return holder.getConfig().retrieveOption(config);
    }

    @Nullable
    public static Object retrieveOptionOrDefault(androidx.camera.core.impl.r0 holder, Config.a config,
                                                 Object value) {
        // Uses Config's two-argument retrieveOption, which yields value when the option is absent.
        return holder.getConfig().retrieveOption(config, value);
    }

    @Nullable
    public static Object retrieveOptionWithPriority2(androidx.camera.core.impl.r0 holder,
                                                     Config.a config, Config.OptionPriority priority) {
        // Asks for the value stored at the given priority instead of the one with the highest
        // priority.
        return holder.getConfig().retrieveOptionWithPriority(config, priority);
    }
}
