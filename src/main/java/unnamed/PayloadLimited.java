/*
 * Lets an implementing type report its payload size limit, restricted to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PayloadLimited {
    int getPayloadSizeLimit();
}
