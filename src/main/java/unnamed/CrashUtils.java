/*
 * Holds one static helper, kept through the SDK annotation, that checks a context and a throwable
 * for null and then reports false.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class CrashUtils {

    private static final String[] SYSTEM_PACKAGE_PREFIXES =
            new String[]{"android.", "com.android.", "dalvik.", "java.", "javax."};

    /**
     *
     * @param context  application context
     * @param exception exception to be added to dropbox
     * @return always false
     */
    @KeepForSdk
    public static boolean addDynamiteErrorToDropBox(@NonNull Context context, @NonNull Throwable exception) {
        try {
            // A null argument makes checkNotNull throw NullPointerException, which the catch below
            // logs, so callers get false rather than an exception in both cases.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(exception);
            return false;
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }

        return false;
    }
}
