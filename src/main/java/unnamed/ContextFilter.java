/*
 * A filter check that ignores its arguments and returns false for every input.
 */
package unnamed;

import android.content.Context;

public final class ContextFilter {
    public static boolean isAccepted(EventHandler2 handler, Context context, Object obj) {
        return false;
    }
}
