package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Implementations must return a non-null exception for every non-null Status.
 */
@KeepForSdk
public interface StatusExceptionConverter {
  /**
   * Get an exception to status.
   *
   * @param status is status that returned.
   * @return exception result of status
   */
  @NonNull
  @KeepForSdk
  public abstract Exception getException(@NonNull Status status);
}
