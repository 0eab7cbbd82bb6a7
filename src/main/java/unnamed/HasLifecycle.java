/*
 * Lets an implementer expose its AndroidX Lifecycle, never null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface HasLifecycle {
    @NonNull
    Lifecycle getLifecycle();
}
