// Stand-in for Matisse's collection of the picked items (not served), as MediaSelectionFragment's
// host provides it.
package unnamed;

import com.zhihu.matisse.internal.entity.Item;

import java.util.LinkedHashSet;
import java.util.Set;

public class SelectedItemCollection {
    /**
     * Matisse keeps this set private, behind add and remove.
     */
    public final Set<Item> items = new LinkedHashSet<>();
}
