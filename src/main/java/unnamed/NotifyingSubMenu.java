/*
 * App-compat submenu that passes each item change on to its parent menu as well.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NotifyingSubMenu extends SubMenuBuilder {

    public NotifyingSubMenu(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        // The submenu's own update runs first, then the parent gets the same structureChanged
        // flag; getParentMenu must return a MenuBuilder for the cast to work.
        super.onItemsChanged(structureChanged);

        // the parent menu is notified as well
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
