package unnamed;

import androidx.annotation.RestrictTo;

public interface LoadMoreFooter extends BaseInfoSource {
  /**
   * Restricted to library code and subclasses. Other callers get a lint warning.
   */
  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  boolean setNoMoreData(boolean isNoMoreData);
}
