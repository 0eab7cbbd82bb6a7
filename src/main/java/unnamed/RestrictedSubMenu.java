package unnamed;

import androidx.core.internal.view.SupportMenu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

/**
 * A SubMenu that is also a SupportMenu, limited to library-group use.
 */
@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface RestrictedSubMenu extends SupportMenu, SubMenu {
}
