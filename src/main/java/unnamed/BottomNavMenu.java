/*
 * Menu model for a bottom navigation bar. It caps the item count at MAX_ITEMS and rejects submenus
 * outright. Each item it adds is marked exclusive-checkable, so checking one item behaves like a
 * radio choice within its group.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class BottomNavMenu extends androidx.appcompat.view.menu.MenuBuilder {
    public static final int MAX_ITEMS = 5;

    public BottomNavMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
        // The check runs before anything is added. With five items present, size() + 1 is 6, so
        // the sixth add throws and the menu is left unchanged.
        if (size() + 1 > MAX_ITEMS) {
            throw new IllegalArgumentException("Maximum number of items supported by"
                    + " BottomNavigationView is " + MAX_ITEMS + ". Limit can be checked with"
                    + " BottomNavigationView#getMaxItemCount()");
        }
        // Change dispatch is paused so listeners get a single update once the item is both added
        // and flagged, not a first one before the flag is set.
        stopDispatchingItemsChanged();
        MenuItem item = super.addInternal(groupId, itemId, order, title);
        if (item instanceof androidx.appcompat.view.menu.MenuItemImpl) {
            androidx.appcompat.view.menu.MenuItemImpl menuItemImpl = (androidx.appcompat.view.menu.MenuItemImpl) item;
            menuItemImpl.setExclusiveCheckable(true);
        }
        startDispatchingItemsChanged();
        return item;
    }

    @NonNull
    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        throw new UnsupportedOperationException(
                "BottomNavigationView does not support submenus");
    }
}
