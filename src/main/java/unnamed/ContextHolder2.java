/*
 * Keeps one process-wide application Context. init stores the application context taken from its
 * argument, and getContext returns it or throws NullPointerException with a message if init has
 * not run yet.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Objects;

public final class ContextHolder2 {

    private ContextHolder2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static Context getContext() {
        return Objects.requireNonNull(appContext, "should be initialized in application");
    }

    public static void init(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }
}
