/*
 * Generic test reporting whether a non-null input satisfies a condition.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Predicate<T> {

  @KeepForSdk
  boolean apply(@NonNull T input);
}
