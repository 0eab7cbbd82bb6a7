/*
 * Deprecated interface re-declaring getLifecycle with a non-null AndroidX Lifecycle.
 */
package unnamed;

import androidx.annotation.NonNull;

@Deprecated
public interface LifecycleOwnerCompat extends HasLifecycle {
    @NonNull
    androidx.lifecycle.Lifecycle getLifecycle();
}
