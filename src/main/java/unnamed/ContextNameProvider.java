/*
 * Declares a single method that derives a String name from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextNameProvider {
    String resolveName(Context context);
}
