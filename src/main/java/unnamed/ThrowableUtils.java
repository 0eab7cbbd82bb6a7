/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed through reflection. Any
 * failure in the lookup or the call is swallowed, leaving main unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable main, Throwable suppressed) {
        try {
            Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressedMethod.invoke(main, suppressed);
        } catch (Exception ignore) {
            // ignore
        }
    }
}
