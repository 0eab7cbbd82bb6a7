package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Implementations must return a non-null exception for every non-null Status.
 */
@DocumentedMarker
public interface StatusExceptionConverter {
  /**
   * Get an exception to status.
   *
   * @param status is status that returned.
   * @return exception result of status
   */
  @NonNull
  @DocumentedMarker
  public abstract Exception getException(@NonNull Status status);
}
