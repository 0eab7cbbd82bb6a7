/*
 * Non-instantiable holder of one deprecated method that always throws IllegalStateException and
 * never publishes preferences.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.content.SharedPreferences;

@ApiMarker
public class SharedPreferencesUtils {

    /**
     * @deprecated world-readable shared preferences should only be used by apk
     */
    @Deprecated
    @ApiMarker
    public static void publishWorldReadableSharedPreferences(@NonNull Context context,
                                                             @NonNull SharedPreferences.Editor editor,
                                                             @NonNull String name) {
        // Throws unconditionally, so the context, editor and name are never used.
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }

    /**
     * Prevents instantiation.
     */
    private SharedPreferencesUtils() {}
}
