/*
 * Extends the refresh library's RefreshComponent with one call that tells a footer whether no more
 * data remains to load. The call returns a boolean.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import androidx.annotation.RestrictTo;

public interface LoadMoreFooter extends RefreshComponent {
  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  boolean setNoMoreData(boolean isNoMoreData);
}
