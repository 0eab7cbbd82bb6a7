/*
 * Reports whether the app runs as an instant app and caches the answer in static fields keyed by
 * the application context. The method is synchronized so checks and cache updates from different
 * threads don't interleave.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class InstantAppChecker {

    @Nullable
    private static Boolean cachedInstantApp = null;
    private static Context appContext;

    @KeepForSdk
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // Recomputes on the first call, or when a different application context object is passed;
        // otherwise it returns the cached value.
        if (appContext == null || cachedInstantApp == null || appContext != applicationContext) {
            cachedInstantApp = null;
            if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
                cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    // Before Android O, the presence of this runtime class on the class loader is
                    // taken as the answer.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = true;
                } catch (ClassNotFoundException e) {
                    cachedInstantApp = false;
                }
            }
            appContext = applicationContext;
        }
        return cachedInstantApp.booleanValue();
    }

}
