/*
 * Supplies optional hint text. Use is limited to the library group.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface HintProvider {
    @Nullable
    CharSequence getHint();
}
