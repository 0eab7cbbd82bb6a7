package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A list item that chooses its own layout and variable for an ItemBindingHandler.
 */
public interface ItemViewModel {
    void onItemBind(ItemBinding itemBinding);
}
