/*
 * Callback that configures an ItemBinding for the item at a given position.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ItemBinder<T> {
    void onItemBind(@NonNull ItemBinding itemBinding, int position, T item);
}
