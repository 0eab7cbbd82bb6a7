/*
 * Deprecated LifecycleOwner subtype, restricted to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LegacyLifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
