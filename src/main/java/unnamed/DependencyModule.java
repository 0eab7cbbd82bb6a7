/*
 * Empty class with no members, kept from code shrinking by both keep annotations.
 */
package unnamed;

import androidx.annotation.Keep;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Keep
public class DependencyModule {
}
